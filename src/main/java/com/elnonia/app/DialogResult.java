package com.elnonia.app;

/**ダイアログ結果(enum)
 * Cancel: キャンセル
 * OK: OK
 */
public enum DialogResult {
    /**
     * Cancel is the default; OK is set only when an item is chosen.
     */
    Cancel, OK
}
