package app.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 变种LiveData，带初始值构造时，每个观察者忽略首次回调
 */
public class NonStickyLiveData<T> extends MutableLiveData<T> {

    /**
     * Per-observer flag; false makes the next callback get swallowed and flips it to true.
     */
    public static class Gate {
        public boolean initialized;

        public Gate(boolean initialized) {
            this.initialized = initialized;
        }
    }

    public static <T> void notifyIfChanged(Gate gate, Observer<? super T> observer, T t) {
        if (!gate.initialized) {
            gate.initialized = true;
            return;
        }
        observer.onChanged(t);
    }

    public static <T> void notifyForeverIfChanged(Gate gate, Observer<? super T> observer, T t) {
        if (!gate.initialized) {
            gate.initialized = true;
            return;
        }
        observer.onChanged(t);
    }

    /**
     * Copied into each observer's Gate at registration; true means nothing is skipped. Changing it
     * affects only later observers.
     */
    public boolean skipFirst = true;

    public NonStickyLiveData(){
        super();
    }

    /**
     * With an initial value, each observer's first callback, normally the replay of the current
     * value, is dropped.
     */
    public NonStickyLiveData(T value){
        super(value);
        skipFirst = false;
    }

    /**
     * Registers without a gate, so no callback is skipped.
     */
    public void observeDirect(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    public void observeForeverDirect(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final Gate gate = new Gate(this.skipFirst);
        super.observe(owner, t -> notifyIfChanged(gate, observer, t));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        final Gate gate = new Gate(this.skipFirst);
        super.observeForever(t -> notifyForeverIfChanged(gate, observer, t));
    }

}
