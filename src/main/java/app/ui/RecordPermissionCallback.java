/*
 * An empty permission callback whose constructor ignores the record listener it receives.
 */
package app.ui;

public class RecordPermissionCallback implements c.g.a.PermissionCallback
{

    public RecordPermissionCallback(RecordClickListener recordClickListener) {
    }
}
