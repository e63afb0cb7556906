package app.ui;

public class RecordPermissionCallback implements c.g.a.c_2
{

    public RecordPermissionCallback(RecordClickListener recordClickListener) {
    }
}
