/*
 * Stand-in for the DJI UX SDK Beta: base of the widget models. setup() binds the product connection
 * and whatever inSetup() binds (DJI keys through DJISDKModel, UX keys through the in-memory store)
 * to DataProcessors, calling updateStates() after each new value; cleanup() undoes it.
 */
package dji.ux.beta.core.base;

import java.util.ArrayList;
import java.util.List;

import dji.keysdk.DJIKey;
import dji.keysdk.ProductKey;
import dji.thirdparty.io.reactivex.Flowable;
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable;
import dji.thirdparty.io.reactivex.disposables.Disposable;
import dji.thirdparty.io.reactivex.functions.Consumer;
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore;
import dji.ux.beta.core.communication.UXKey;
import dji.ux.beta.core.util.DataProcessor;

public abstract class WidgetModel {
    protected final DJISDKModel djiSdkModel;
    protected final ObservableInMemoryKeyedStore uxKeyManager;
    protected final DataProcessor<Boolean> productConnectionProcessor = DataProcessor.create(false);
    private final List<BaseModule> modules = new ArrayList<>();
    private CompositeDisposable bindings;
    private CompositeDisposable disposables = new CompositeDisposable();

    protected WidgetModel(DJISDKModel djiSdkModel, ObservableInMemoryKeyedStore uxKeyManager) {
        this.djiSdkModel = djiSdkModel;
        this.uxKeyManager = uxKeyManager;
    }

    public void setup() {
        if (bindings != null) return;
        bindings = new CompositeDisposable();
        bindDataProcessor(ProductKey.create(ProductKey.CONNECTION), productConnectionProcessor);
        for (BaseModule module : modules) module.setup(this);
        inSetup();
    }

    public void cleanup() {
        if (bindings == null) return;
        bindings.dispose();
        bindings = null;
        disposables.dispose();
        disposables = new CompositeDisposable();
        for (BaseModule module : modules) module.cleanup();
        inCleanup();
    }

    protected abstract void inSetup();

    protected abstract void inCleanup();

    protected abstract void updateStates();

    public Flowable<Boolean> getProductConnection() {
        return productConnectionProcessor.toFlowable();
    }

    protected void addModule(BaseModule module) {
        modules.add(module);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void bindDataProcessor(DJIKey key, DataProcessor<?> processor) {
        bindDataProcessor(key, processor, value -> { });
    }

    protected void bindDataProcessor(DJIKey key, DataProcessor<?> processor, Consumer<Object> sideEffect) {
        bind(djiSdkModel.valuesOf(key), processor, sideEffect);
    }

    protected void bindDataProcessor(UXKey key, DataProcessor<?> processor) {
        bindDataProcessor(key, processor, value -> { });
    }

    protected void bindDataProcessor(UXKey key, DataProcessor<?> processor, Consumer<Object> sideEffect) {
        bind(uxKeyManager.addObserver(key), processor, sideEffect);
    }

    @SuppressWarnings("unchecked")
    private void bind(Flowable<Object> values, DataProcessor<?> processor, Consumer<Object> sideEffect) {
        if (bindings == null) throw new IllegalStateException("bindDataProcessor is called from inSetup, after setup()");
        bindings.add(values.subscribe(value -> {
            ((DataProcessor<Object>) processor).onNext(value);
            sideEffect.accept(value);
            updateStates();
        }, error -> { }));
    }
}
