package unnamed

import java.lang.annotation.Annotation

/**
 * Represents an annotated element of the program.
 */
interface Annotated {

    /**
     * Returns the annotations that are present on this element.
     *
     * @return the annotations present on this element
     */
    val annotations: List<Annotation?>
}
