/*
 * A textChangeListener holds the fields, and addAllEditText puts one watcher on each. After every
 * edit the watcher asks allFilled and passes the answer to the static changeListener. Because
 * changeListener is shared, the callback goes to whichever form called setChangeListener last,
 * even for edits in another form's fields.
 */
package com.beldadex.wj.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.beldadex.wj.listener.OnCheckChangedListener;

/**
 * Watches a form's text fields and tells the listener whether all of them are filled, so the form's
 * submit button can change its look.
 */
public class WorksSizeCheckUtil {

    /**
     * One listener for the whole app: the form that set it last is told.
     */
    static OnCheckChangedListener changeListener;

    public static void setChangeListener(OnCheckChangedListener listener) {
        changeListener = listener;
    }

    public static class textChangeListener {

        /**
         * The submit button of the watched form.
         */
        View button;
        EditText[] editTexts;

        public textChangeListener(View button) {
            this.button = button;
        }

        /**
         * Calling this again replaces the array that allFilled checks but leaves the earlier
         * watchers attached.
         */
        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The listener is read at each edit, so one set after the fields are added
                        // still gets the next change.
                        if (changeListener != null) {
                            changeListener.onCheckChanged(allFilled());
                        }
                    }
                });
            }
            return this;
        }

        boolean allFilled() {
            for (EditText editText : editTexts) {
                // isEmpty, not isEmptyStr, is used here, so a field holding only spaces counts as
                // filled.
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    return false;
                }
            }
            return true;
        }
    }
}
