/*
 * Runnable that runs an empty transaction for backup creation when kind is 0 or for restore on any
 * other kind; run does no other work.
 */
package com.velvanex.bbl_w2_rl.ui.views;

public final class BackupRunnable implements Runnable {
    public final int kind;

    public BackupRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BackupRestoreKt$crearBackup$1$1.runEmptyTransaction();
                return;
            default:
                BackupRestoreKt$restaurarBackup$1$1.runEmptyTransaction();
                return;
        }
    }
}
