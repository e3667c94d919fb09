/*
 * Abstract Throwable subclass with no members of its own.
 */
package com.velderix.anydating.domain.error;

public abstract class ErrorEntity extends Throwable {
}
