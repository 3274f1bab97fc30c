/*
 * A confirm panel drawn over the main screen. open centers the panel and enters state 0; refresh
 * turns keys or taps into button presses; handleAction shows the waiting state and sends the
 * confirm request; receive decodes the server's reply into ready flags and a state. setState is
 * the hub: it empties the shared ButtonList, fills it and resets counters for the new state, then
 * places one or two buttons on the panel's bottom edge. Both paint and the layout read panelY, so
 * open must run before the panel is shown.
 */
package game.ui;

import game.client.WaitingIndicator;
import game.data.Config;
import game.world.Game;

public final class StateMachine extends Screen {
    public boolean waiting, primaryDone, secondaryDone;
    public int progress, slideSpeed, timer, mode, selectedButton, panelY, panelHeight = 120;
    public Object pendingAction;
    public String detailText = "", text;
    public Handler handler;
    public Button primaryButton, secondaryButton;
    /**
     * The numbers given to these buttons are the ids that handleAction tests: 1 confirm, -1 back,
     * 2 wait, 3 retry.
     */
    private final Button confirmButton = new Button(Texts.confirm, 1, this), backButton = new Button(Texts.back, -1, this),
            waitButton = new Button(Texts.wait, 2, this), retryButton = new Button(Texts.retry, 3, this);

    public final void setText(String text) {
        this.text = text;
    }

    /** Opens the panel in the middle of the screen, with the PvP images, asking to confirm. */
    public final void open() {
        // Centers the panel vertically; with centerY 160 and height 120, panelY is 100 and the
        // panel spans 100 to 220.
        panelY = Screen.centerY - panelHeight / 2;
        Interfaces.loadPvpImages();
        setState((byte) 0);
    }

    /** Over the main screen: the panel with the VS image, its text, the waiting animation and its buttons. */
    public final void paint(GameGraphics g) {
        GameCanvas.mainScreen.paint(g);
        BaseWindow.drawWindowFrame(g, 4, panelY, Screen.width - 8, panelHeight, 0);
        g.drawImage(Images.pvpVsImage, Screen.centerX, panelY + 20, 3);
        GameFont.titleFont.drawText(g, text, Screen.centerX, panelY + 40, 2);
        if (waiting) {
            // The frame index is the tick count modulo the frame count, so the indicator loops
            // with the game ticks.
            WaitingIndicator.waiting2.drawTile(Game.tickCount % WaitingIndicator.waiting2.frameCount, Screen.centerX, panelY + 70, 0, 3, g);
        }
        for (int i = 0; i < ButtonList.size(); i++) {
            Button button = (Button) ButtonList.get(i);
            button.paint(g, button.x, button.y);
        }
    }

    /** Left and right move the focus over the buttons; fire or a tap presses one. */
    public final void refresh() {
        int count = ButtonList.size();
        if (count > 0 && (GameCanvas.isKeyPressed(0) || GameCanvas.isKeyPressed(2))) {
            // Left subtracts one from the index and right adds one; the result is clamped against
            // the last index, count - 1, before the loop marks only that button as focused.
            selectedButton = Utils.clamp(selectedButton + (GameCanvas.isKeyPressed(0) ? -1 : 1), count - 1, false);
            for (int i = 0; i < count; i++) {
                ((Button) ButtonList.get(i)).focused = i == selectedButton;
            }
        }
        for (int i = 0; i < count; i++) {
            Button button = (Button) ButtonList.get(i);
            // A tap counts only inside a button's bounds, while the fire key acts only on the
            // focused button.
            if (GameCanvas.pressed && button.contains(GameCanvas.pressX, GameCanvas.pressY)
                    || GameCanvas.isKeyPressed(5) && i == selectedButton) {
                button.performAction();
                // Returns after the first action, because pressing a button can call setState,
                // which rebuilds ButtonList under this loop.
                return;
            }
        }
    }

    /** Đồng ý and Thử lại ask the server and wait for its answer, Quay lại returns to the main screen; Chờ keeps waiting. */
    public final void handleAction(int id, int index) {
        if (id == 1 || id == 3) {
            // Switches to the waiting state before sending, so the panel shows waiting until
            // receive applies the reply.
            setState((byte) 1);
            Service.getInstance().sendConfirm(id);
        } else if (id == -1) {
            GameCanvas.showScreen(GameCanvas.mainScreen);
        }
    }

    /** The server's answer to the confirm request: the state to show, and which side is ready (1 this side, 2 the other, 3 both). */
    public final void receive(byte type, byte[] body) {
        if (type == Service.CONFIRM) {
            // Byte 1 holds two flag bits: a value of 3 sets both flags, and 2 sets only
            // secondaryDone. Byte 0 is the state, so the body needs at least two bytes.
            primaryDone = (body[1] & 1) != 0;
            secondaryDone = (body[1] & 2) != 0;
            setState(body[0]);
        }
    }

    public final void setState(byte state) {
        // Every state starts with no waiting animation and an empty button list. A state with no
        // case here, such as 5, leaves no buttons, and the layout below is skipped.
        waiting = false;
        ButtonList.clear();
        switch (state) {
            case 0:
                progress = 0;
                slideSpeed = 0;
                timer = 0;
                primaryDone = false;
                secondaryDone = false;
                pendingAction = null;
                ButtonList.add(confirmButton);
                ButtonList.add(backButton);
                setText(Texts.title + " " + detailText + Texts.suffix);
                // The optional handler runs only when the panel resets to state 0, and it gets the
                // current session.
                if (handler != null) {
                    handler.handle(Session.current);
                }
                break;
            case 1:
                waiting = true;
                primaryDone = false;
                secondaryDone = false;
                slideSpeed = 5;
                setText(Texts.waiting);
                ButtonList.add(waitButton);
                break;
            case 2:
                primaryDone = false;
                secondaryDone = false;
                slideSpeed = -5;
                setText(Texts.failed);
                ButtonList.add(confirmButton);
                ButtonList.add(backButton);
                timer = 0;
                break;
            case 3:
                mode = Session.mode;
                timer = 30;
                setText(Texts.retry);
                ButtonList.add(retryButton);
                ButtonList.add(backButton);
                break;
            case 4:
                // If both sides or only this side are ready, no buttons are added. If only the
                // other side is ready, retry and back are offered. If neither is ready, the list
                // stays empty.
                if (primaryDone && secondaryDone) {
                    timer = 0;
                    setText(Texts.allReady);
                    break;
                }
                if (primaryDone) {
                    timer = 0;
                    setText(Texts.primaryReady);
                    break;
                }
                if (secondaryDone) {
                    ButtonList.add(retryButton);
                    ButtonList.add(backButton);
                    setText(Texts.secondaryReady);
                }
                break;
            case 6:
                primaryDone = false;
                secondaryDone = false;
                pendingAction = null;
                slideSpeed = -5;
                ButtonList.add(confirmButton);
                ButtonList.add(backButton);
                timer = 0;
                break;
            default:
                break;
        }
        // Resetting to 0 matches the layout below, which gives focus to the first button on
        // non-touch devices.
        selectedButton = 0;
        // Lay out the buttons along the bottom edge of the panel
        if (ButtonList.size() == 1) {
            Button button = (Button) ButtonList.get(0);
            // A single button is centered at centerX, with its top one button height above the
            // panel's bottom edge.
            button.place(Screen.centerX,
                    panelY + panelHeight - Button.HEIGHT,
                    null,
                    button.label);
            if (!Config.isTouch) {
                button.focused = true;
            }
            primaryButton = button;
        }
        if (ButtonList.size() == 2) {
            Button button = (Button) ButtonList.get(0);
            // Two buttons sit one half-width either side of the center; with centerX 120 and WIDTH
            // 60 they go at 90 and 150.
            button.place(Screen.centerX - Button.WIDTH / 2,
                    panelY + panelHeight - Button.HEIGHT,
                    null,
                    button.label);
            if (!Config.isTouch) {
                button.focused = true;
            }
            primaryButton = button;
            Button second = (Button) ButtonList.get(1);
            second.place(Screen.centerX + Button.WIDTH / 2,
                    panelY + panelHeight - Button.HEIGHT,
                    null,
                    second.label);
            // On non-touch devices the second button is explicitly unfocused, so a button focused
            // in an earlier state does not stay highlighted.
            if (!Config.isTouch) {
                second.focused = false;
            }
            secondaryButton = second;
        }
    }
}
