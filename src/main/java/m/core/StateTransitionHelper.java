/*
 * Sets the mode and level of each root element, meaning one whose parentId and linkId are both
 * zero, according to the inherited phase, then dispatches a snapshot. Phase 102 compares an
 * element's slot key with the configured key at its slot index, phases 105 and 113 use its
 * selection state, and phases 103 and 112 compare its state id with a configured id. A matching
 * element gets Mode.ENABLED with level 4, and any other gets Mode.DISABLED with level 1.
 */
package m.core;

public final class StateTransitionHelper extends TransitionBase {

    /**
     * Updates every top-level element according to the current phase and
     * dispatches a snapshot afterwards.
     */
    public final void applyTransitions() {
        // Phases 103 and 112 take the else branch below; any phase other than 102, 105 or 113
        // updates no element here but still reaches the dispatch.
        if (phase != 103
                && phase != 112) {
            if (phase == 102) {
                // match each element against the configured slot keys
                for (int i = 0; i < ElementRegistry.count(); i++) {
                    Element element;
                    if ((element = (Element) ElementRegistry.get(i)).parentId == 0
                            && element.linkId == 0) {
                        // The loop only finds the slot equal to element.slotIndex, so an index
                        // outside 0 to slotKeys.length - 1 leaves the element unchanged and its
                        // renderer not invalidated; with three keys and slotIndex 2, only
                        // slotKeys[2] is compared.
                        for (int slot = 0; slot < Settings.current.slotKeys.length; slot++) {
                            if (element.slotIndex == slot) {
                                element.renderer.invalidate();
                                if (element.slotKey == Settings.current.slotKeys[slot]) {
                                    element.level = 4;
                                    element.setMode(Mode.ENABLED, (byte) 4);
                                } else {
                                    element.level = 1;
                                    element.setMode(Mode.DISABLED, (byte) 1);
                                }
                            }
                        }
                    }
                }
            } else if (phase == 105
                    || phase == 113) {
                for (int i = 0; i < ElementRegistry.count(); i++) {
                    Element element;
                    if ((element = (Element) ElementRegistry.get(i)).parentId == 0
                            && element.linkId == 0) {
                        element.renderer.invalidate();
                        if (element.state == ElementState.SELECTED) {
                            element.setMode(Mode.ENABLED, (byte) 4);
                            element.level = 4;
                            // Only phases 105 and 113 mark elements dirty and log, and an empty
                            // message skips the log call.
                            element.dirty = true;
                            if (element.message.length() > 0) {
                                element.log(element.message);
                            }
                        } else {
                            element.setMode(Mode.DISABLED, (byte) 1);
                            element.level = 1;
                            element.dirty = true;
                            if (element.message.length() > 0) {
                                element.log(element.message);
                            }
                        }
                    }
                }
            }
        } else {
            // phase 112 compares against the pause state, phase 103 against the default one
            short targetId = Settings.current.defaultStateId;
            if (phase == 112) {
                targetId = Settings.current.pauseStateId;
            }
            for (int i = 0; i < ElementRegistry.count(); i++) {
                Element element;
                if ((element = (Element) ElementRegistry.get(i)).parentId == 0
                        && element.linkId == 0) {
                    element.renderer.invalidate();
                    if (element.stateId == targetId) {
                        element.setMode(Mode.ENABLED, (byte) 4);
                        element.level = 4;
                    } else {
                        element.setMode(Mode.DISABLED, (byte) 1);
                        element.level = 1;
                    }
                }
            }
        }
        // Runs for every phase, including those that changed no element.
        dispatch(buildSnapshot());
    }
}
