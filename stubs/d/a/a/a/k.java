// Stand-in for an outside Externalizable value: one int, written and read back.
package d.a.a.a;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class k implements Externalizable {
    private int value;

    public k() {
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(value);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        value = in.readInt();
    }
}
