/*
 * Error values for the local persistence layer, built on the domain's ErrorEntity. The private
 * constructor means only classes nested here can extend it. SharedPrefError wraps the throwable
 * that caused the failure and compares by that throwable.
 */
package com.velderix.anydating.data.repository.source.local.api.error;

import com.velderix.anydating.domain.error.ErrorEntity;

import java.util.Objects;

public abstract class PersistenceError extends ErrorEntity {

    /**
     * Private, so subclasses can only be declared inside this class.
     */
    private PersistenceError() {
    }

    public final static class SharedPrefError extends PersistenceError {

        public final Throwable originalThrowable;

        public SharedPrefError(Throwable originalThrowable) {
            this.originalThrowable = originalThrowable;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SharedPrefError)) {
                return false;
            }
            SharedPrefError other = (SharedPrefError) o;
            // Two errors are equal when their wrapped throwables compare equal through
            // Objects.equals.
            return Objects.equals(originalThrowable, other.originalThrowable);
        }

        @Override
        public final int hashCode() {
            // Derived from the wrapped throwable, so two errors that are equal under equals get
            // the same hash.
            return originalThrowable.hashCode();
        }

        @Override
        public final String toString() {
            // Gives text such as "SharedPrefError(originalThrowable=java.io.IOException: msg)",
            // using the throwable's own toString.
            return new StringBuilder("SharedPrefError(originalThrowable=").append(originalThrowable).append(')').toString();
        }
    }
}
