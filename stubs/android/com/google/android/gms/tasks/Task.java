package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' tasks library, which is not served here: the outcome of an
 * operation. Tasks makes completed ones; listeners run on the main thread, after the caller returns.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
