package s.step;

/**
 * The step code fixed at construction selects the initial state, position or buffer, and one
 * segment variant.
 */
public final class StepPhase extends StepNode {

    /**
     * Constructs a new StepPhase.
     *
     * @param source the source.
     * @param owner  the owner.
     * @param step   the step code.
     * @param index  the index.
     */
    public StepPhase(final String source, final Owner owner, final byte step, final int index) {

        // The third superclass argument is taken from the owner, so a null owner throws here
        // before any field is set.
        super(source, owner, owner.getSource(), index);

        this.step = step;
        // State defaults to 1; step 6 alone overrides it to 8.
        this.state = 1;

        if (this.step == 6)
            this.state = 8;

        // Steps 0x67 and 0x70 both call moveTo(-1, 0); the other steps listed below clear the
        // buffer instead.
        if (this.step == 0x67)
            moveTo(-1, 0);

        else if (this.step == 0x70)
            moveTo(-1, 0);

        else if (this.step == 0x69 || this.step == 0x71 || this.step == 0x72)
            setBuffer(-1, null);

        this.paletteA = new Segment(Shape.S1, 11, this);
        this.paletteB = new Segment(Shape.S2, 12, this);
        this.paletteC = new Segment(Shape.S3, 13, this);
        this.paletteD = new Segment(Shape.S4, 13, this);
        this.paletteE = new Segment(Shape.S5, 10, this);
        this.paletteF = new Segment(Shape.S5, 3, 1, this);
        this.shape2 = new Segment(Shape.S7, 4, this);
        this.paletteG = new Segment(Shape.S7, 3, 0, this);
        this.paletteH = new Segment(Shape.S5, 3, 2, this);
        this.paletteI = new Segment(Shape.S10, 15, this);
        this.paletteJ = new Segment(Shape.S11, 16, this);

        // Steps 0x71 and 0x72 replace the segment built with variant 1 by variant 3.
        if (this.step == 0x71 || this.step == 0x72)
            this.paletteF = new Segment(Shape.S5, 3, 3, this);

        // Runs last, after every segment including the replaced paletteF is built.
        layout();
    }
}
