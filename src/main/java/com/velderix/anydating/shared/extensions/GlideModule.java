package com.velderix.anydating.shared.extensions;

/**
 * Declares no members; all behaviour comes from x3.a_2.
 */
public final class GlideModule extends x3.a_2 {
}
