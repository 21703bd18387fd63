// Replacement for EasyPermissions 0.x AppSettingsDialog: offers to open the app's system settings page.
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {
    private final Builder builder;

    private AppSettingsDialog(Builder builder) {
        this.builder = builder;
    }

    /** The positive button opens the settings page for a result with the request code. */
    public void show() {
        Fragment fragment = builder.fragment;
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(builder.title)
                .setMessage(builder.rationale)
                .setPositiveButton(builder.positiveText, (d, w) -> fragment.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", fragment.getActivity().getPackageName(), null)),
                        builder.requestCode))
                .setNegativeButton(builder.negativeText, builder.negativeListener)
                .show();
    }

    public static class Builder {
        private final Fragment fragment;
        private final String rationale;
        private String title;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private int requestCode;

        public Builder(Fragment fragment, String rationale) {
            this.fragment = fragment;
            this.rationale = rationale;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Unset fields stay null or 0 in this stub, so the dialog has no title or button texts
         * unless they are set, and the result comes back with request code 0; the library's build
         * fills in a default title, OK and Cancel texts, and its own request code.
         */
        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
