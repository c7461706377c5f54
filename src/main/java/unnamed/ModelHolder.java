/*
 * Wraps one ModelSource as a ContentMeasureScope.
 */
package unnamed;

public final class ModelHolder implements ContentMeasureScope {

    public final ModelSource model;

    public ModelHolder(ModelSource model) {
        this.model = model;
    }
}
