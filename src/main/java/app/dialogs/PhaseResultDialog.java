package app.dialogs;

public final class PhaseResultDialog extends BaseDialogFragment {

    @Override
    public final void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 7) {
            // -1 leaves the previously stored result code in place
            if (resultCode != -1) {
                pendingResultCode = resultCode;
            }
            // The alert always uses the stored code, so a -1 result replays the earlier outcome
            // rather than skipping the handler.
            ResultAlert alert = (ResultAlert) ResultStore.createAlert(pendingResultCode);
            new ResultHandler(owner, alert).handle(Dialogs.DEFAULT_STYLE);
        }
        // The base class still receives every request code, including 7, after local handling.
        super.onActivityResult(requestCode, resultCode);
    }

    public final void checkResult() {
        // With nothing pending, no alert is built and currentAlert keeps its previous value.
        if (ResultStore.getPendingCount() == 0) {
            return;
        }
        currentAlert = (ResultAlert) ResultStore.createAlert(pendingResultCode);
        if (currentAlert != null) {
            AlertBuilder dialog = new AlertBuilder();
            dialog.setText(infoText);
            Dialogs.Presenter.showDialog(dialog, 2, "Thông tin");
        }
    }
}
