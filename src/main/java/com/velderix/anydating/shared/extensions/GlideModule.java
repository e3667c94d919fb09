package com.velderix.anydating.shared.extensions;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members; all behaviour comes from AppGlideModule.
 */
public final class GlideModule extends AppGlideModule {
}
