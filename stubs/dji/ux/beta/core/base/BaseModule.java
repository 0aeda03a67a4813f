/*
 * Stand-in for the DJI UX SDK Beta: a part shared by several widget models; a model that adds it
 * sets it up and cleans it up with itself.
 */
package dji.ux.beta.core.base;

import dji.keysdk.DJIKey;
import dji.ux.beta.core.util.DataProcessor;

public abstract class BaseModule {
    protected abstract void setup(WidgetModel widgetModel);

    protected abstract void cleanup();

    protected void bindDataProcessor(WidgetModel widgetModel, DJIKey key, DataProcessor<?> processor) {
        widgetModel.bindDataProcessor(key, processor);
    }
}
