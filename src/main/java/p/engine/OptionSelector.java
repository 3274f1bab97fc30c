/*
 * Runs and draws a selectable list of options. run() moves the shared selection with keys and, on
 * confirm, switches to phase 1 and runs a child runner, refreshing items once phase is back at 0.
 * paint() draws one card per option from the level table and any matching upgrade records, then
 * outlines the selection.
 */
package p.engine;

import p.data.Entry;
import p.game.Fonts;
import p.graphics.GraphicsWrapper;
import p.levels.LevelTable;
import p.loader.Screen;
import p.motion.MathUtil;
import p.render.BorderPainter;
import p.save.RecordTable;
import p.steps.Step;
import p.steps.Steps;

public final class OptionSelector
        extends BaseRunner {

    public final void run() {
        if (phase
                == 0) {
            // Saved before key handling so a change can be detected once both the move and confirm
            // checks have run.
            int mark = selection;
            // keys 1 and 3 step the selection, keys 0 and 2 confirm it
            if (GameCanvas.keyPressed[1]) {
                selection--;
                GameCanvas.clearKey(1);
            } else if (GameCanvas.keyPressed[3]) {
                selection++;
                GameCanvas.clearKey(3);
            }
            if (GameCanvas.keyPressed[0]
                    || GameCanvas.keyPressed[2]) {
                phase = 1;
                child.reset();
                GameCanvas.clearKey(0);
                GameCanvas.clearKey(2);
            }
            if (mark != selection) {
                // Resets the scroll whenever the selection moves.
                Scroll.offset = 0;
                // Bounded against Options.count() - 1 only after a change.
                selection = MathUtil.wrap(selection,
                        Options.count()
                        - 1, true);
                onSelectionChanged();
                refreshItems();
                child.reset();
            }
        } else {
            if (child
                    != null) {
                // Phase 1 hands each frame to the child until phase returns to 0.
                child.run();
            }
            if (phase
                    == 0) {
                refreshItems();
            }
        }
        // Runs after either branch, so every frame reaches the base runner.
        super.run();
        afterRun();
    }

    /**
     * A card a level: its name, the level table's values and the upgrade to it; the selected card
     * outlined, the chosen one marked.
     */
    public final void paint(GraphicsWrapper g, BorderPainter painter) {
        int width = Screen.width - 20;
        Step chosen = (Step) Steps.get(0);
        for (int i = 0; i < Options.count(); i++) {
            int y = 10 + i * painter.rowHeight;
            painter.drawFrame(g, (Entry) Options.list.get(i), 10, y, i, width);
            int[] row = LevelTable.row(i);
            // A row of {7, 3, 5, 2, 9} gives "3/5/2/9", and 7 is matched against upgrade records.
            String text = row[1] + "/" + row[2] + "/" + row[3] + "/" + row[4];
            // With no records the array is empty, so no upgrade text is added.
            short[][] upgrades = RecordTable.records != null && RecordTable.records.length > 0 ? RecordTable.records[0].values : new short[0][];
            for (int u = 0; u < upgrades.length; u++) {
                // Every matching record appends, so two matches give two "+n (p%)" suffixes.
                if (upgrades[u][0] == row[0]) {
                    text += "  +" + upgrades[u][1] + " (" + upgrades[u][2] + "%)";
                }
            }
            if (chosen.value != null && chosen.value.value == i) {
                text = "> " + text;
            }
            g.setColor(0x000000);
            Fonts.small.drawString(g, text, 10 + width / 2, y + 20, 2);
        }
        // Set before drawHighlight so the outline follows the current selection.
        painter.selectedIndex = selection;
        painter.drawHighlight(g, 10, 10, width);
    }
}
