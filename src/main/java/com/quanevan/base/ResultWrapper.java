/*
 * Represents the outcome of an API call as a closed set of nested subtypes. Success carries a
 * value; NetworkError and GenericError each carry an optional API code and error response; Loading
 * has both of those fixed to null. Each subtype bases equals and hashCode on its own fields, so
 * results of the same kind with equal contents compare equal. A result of one kind never equals a
 * result of another kind, because each equals checks its own class.
 */
package com.quanevan.base;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public abstract class ResultWrapper<T> {

    /**
     * Private and with no setter, so only code inside ResultWrapper can assign it.
     */
    private Integer code;

    /**
     * Private, so the nested classes, which share access to private members, are the only possible
     * subclasses.
     */
    private ResultWrapper() {}

    // For a successful response
    public static final class Success<T> extends ResultWrapper<T> {
        /**
         * May be null, in which case hashCode returns 0.
         */
        public final T value;

        public Success(T value) {
            super();
            this.value = value;
        }

        @Override
        public final String toString() {
            return "Success(value=" + value + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultWrapper.Success)) {
                return false;
            }
            ResultWrapper.Success success = (ResultWrapper.Success) o;
            return Objects.equals(value, success.value);
        }

        @Override
        public final int hashCode() {
            T value = this.value;
            return value == null ? 0 : value.hashCode();
        }
    }

    // For network errors
    public static final class NetworkError extends ResultWrapper {
        /**
         * The class extends raw ResultWrapper, so an instance can be returned where a
         * ResultWrapper<T> is expected, with an unchecked conversion. The no-arg constructor sets
         * both fields to null.
         */
        public final Integer apiCode;
        public final BaseApiResponse<?> error;

        public NetworkError() {
            this(null, null);
        }

        public NetworkError(Integer apiCode, BaseApiResponse<?> error) {
            super();
            this.apiCode = apiCode;
            this.error = error;
        }

        @Override
        public final String toString() {
            return "NetworkError(apiCode=" + apiCode + ", error=" + error + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultWrapper.NetworkError)) {
                return false;
            }
            ResultWrapper.NetworkError other = (ResultWrapper.NetworkError) o;
            if (!Objects.equals(apiCode, other.apiCode)) {
                return false;
            }
            // BaseApiResponse does not override equals, so two errors match only when they hold
            // the same response instance or both hold null.
            return Objects.equals(error, other.error);
        }

        @Override
        public final int hashCode() {
            // Null fields count as 0. For example, with apiCode 2 and error null the result is 2 *
            // 31 + 0 = 62.
            int result = (apiCode == null ? 0 : apiCode.hashCode()) * 31;
            return result + (error != null ? error.hashCode() : 0);
        }
    }

    // For other errors
    public static final class GenericError extends ResultWrapper {
        /**
         * Same fields, constructors and equality rules as NetworkError; only the class itself
         * tells a caller which kind of failure happened.
         */
        public final Integer apiCode;
        public final BaseApiResponse<?> error;

        public GenericError() {
            this(null, null);
        }

        public GenericError(Integer apiCode, BaseApiResponse<?> error) {
            super();
            this.apiCode = apiCode;
            this.error = error;
        }

        @Override
        public final String toString() {
            return "GenericError(apiCode=" + apiCode + ", error=" + error + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultWrapper.GenericError)) {
                return false;
            }
            ResultWrapper.GenericError other = (ResultWrapper.GenericError) o;
            if (!Objects.equals(apiCode, other.apiCode)) {
                return false;
            }
            return Objects.equals(error, other.error);
        }

        @Override
        public final int hashCode() {
            int result = (apiCode == null ? 0 : apiCode.hashCode()) * 31;
            return result + (error != null ? error.hashCode() : 0);
        }
    }

    public static final class Loading extends ResultWrapper {
        /**
         * Both fields are always null, so every Loading equals every other Loading and hashes to 0
         * * 31 + 0 = 0.
         */
        public final Integer apiCode = null;
        public final BaseApiResponse<?> error = null;

        public Loading() {
            super();
        }

        @Override
        public final String toString() {
            return "Loading(apiCode=" + apiCode + ", error=" + error + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultWrapper.Loading)) {
                return false;
            }
            ResultWrapper.Loading loading = (ResultWrapper.Loading) o;
            if (!Objects.equals(apiCode, loading.apiCode)) {
                return false;
            }
            return Objects.equals(error, loading.error);
        }

        @Override
        public final int hashCode() {
            int result = (apiCode == null ? 0 : apiCode.hashCode()) * 31;
            return result + (error != null ? error.hashCode() : 0);
        }
    }

    /**
     * Declared final, so subtypes cannot change how code is read.
     */
    public final Integer getCode() {
        return this.code;
    }
}
