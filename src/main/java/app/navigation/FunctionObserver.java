/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each changed value
 * straight to that function. Every method switches on kind, but every branch does the same work,
 * so kind does not change behaviour. Equality and hashing go through getFunctionDelegate, so two
 * wrappers around equal functions are equal whatever their kind. This lets an observer be found
 * and removed by equality.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;
    public final int kind;

    @Override
    public final void onChanged(Object p0) {
        // The value is passed on unchanged and the function's result is dropped.
        switch (kind) {
            case 0:
            {
                function.invoke(p0);
                return;
            }
            default:
            {
                function.invoke(p0);
                return;
            }
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (kind) {
            case 0:
            {
                return function;
            }
            default:
            {
                return function;
            }
        }
    }

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 0:
            {
                this.function = function;
                break;
            }
            default:
            {
                this.function = function;
                break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0:
            {
                // Any Observer that is also a FunctionAdapter qualifies, not just this class. The
                // delegates are compared with areEqual, which treats two nulls as equal.
                if (o instanceof androidx.lifecycle.Observer && o instanceof FunctionAdapter) {
                    return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            default:
            {
                if (o instanceof androidx.lifecycle.Observer && o instanceof FunctionAdapter) {
                    return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
            {
                // Hashes only the delegate, which matches equals, so kind never affects the hash.
                return getFunctionDelegate().hashCode();
            }
            default:
            {
                return getFunctionDelegate().hashCode();
            }
        }
    }
}
