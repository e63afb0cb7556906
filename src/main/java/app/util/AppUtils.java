/*
 * Stateless static helpers for the rest of the app. They cover small arithmetic mappings, string
 * building by StringBuilder or concatenation, one-call inserts into maps, lists and sets, starting
 * activities, and passing Parcel and binder objects to library classes. No method keeps state
 * between calls, and the builder helpers change and return the builders they are given.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.a.d.d.d_2;
import c.e.b.a.g.a.BS;
import c.e.b.a.g.a.CS;
import c.e.b.a.g.a.Ss;

import com.google.android.gms.dynamic.IObjectWrapper;

import d.a.a.a.k;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    /**
     * Shifts value by start, scales it, then adds offset: value 5, start 2, scale 3, offset 1
     * gives (5 - 2) * 3 + 1 = 10.
     */
    public static float mapRange(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Multiplies before dividing, so truncation happens once: 7 * 3 / 2 + 1 = 10 + 1 = 11. A zero
     * denominator throws ArithmeticException.
     */
    public static int mapRangeInt(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * Length of the string form plus offset; null turns into "null", so (null, 1) gives 5.
     */
    public static int textLengthPlus(Object obj, int offset) {
        return String.valueOf(obj).length() + offset;
    }

    // Logs the error and hands back a fresh RemoteException for the caller to throw.
    public static RemoteException logRemoteException(String tag, Throwable e) {
        d_2.c(tag, e);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * The new task is passed with the tag to d_2.a, and that same instance is returned.
     */
    public static Ss createExecutorTask(Object source, Executor executor, String tag) {
        Ss task = new Ss(source, executor);
        d_2.a(task, tag);
        return task;
    }

    /**
     * Fills a new instance through readExternal; an IOException propagates and nothing is
     * returned.
     */
    public static k readExternalObject(ObjectInput input) throws IOException {
        k obj = new k();
        obj.readExternal(input);
        return obj;
    }

    /**
     * Returns fallback, not the previous mapping; value is boxed to Character before it is stored.
     */
    public static Character putCharEntry(char value, HashMap map, Object key, char fallback) {
        map.put(key, value);
        return fallback;
    }

    /**
     * capacity only sizes the first buffer, so any non-negative value gives the same text; a
     * negative one throws NegativeArraySizeException.
     */
    public static String buildIntText(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    /**
     * Two text and number pairs in order: ("a", 1, "b", 2) gives "a1b2".
     */
    public static String buildMixedText(int capacity, String textA, int numberA, String textB, int numberB) {
        return new StringBuilder(capacity).append(textA).append(numberA).append(textB).append(numberB).toString();
    }

    public static String buildTextPair(int capacity, String textA, String textB) {
        return new StringBuilder(capacity).append(textA).append(textB).toString();
    }

    public static String buildTextTriple(int capacity, String textA, String textB, String textC) {
        return new StringBuilder(capacity).append(textA).append(textB).append(textC).toString();
    }

    public static String buildTextQuad(int capacity, String textA, String textB, String textC, String textD) {
        return new StringBuilder(capacity).append(textA).append(textB).append(textC).append(textD).toString();
    }

    /**
     * The label stays appended in the caller's builder, and the whole content is returned, not
     * only the label.
     */
    public static String appendViewLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * A null text becomes "null", so (null, 3) gives "null3".
     */
    public static String concatTextInt(String text, int number) {
        return text + number;
    }

    public static String concatTextObject(String text, Object obj) {
        return text + obj;
    }

    public static String concatTextObjectText(String textA, Object obj, String textB) {
        return textA + obj + textB;
    }

    public static String concatText(String textA, String textB) {
        return textA + textB;
    }

    public static String concatTextThree(String textA, String textB, String textC) {
        return textA + textB + textC;
    }

    /**
     * Appends number, text, the enum's name() and ch in that order: (3, ":", X, ')') adds "3:X)".
     * A null enum throws NullPointerException.
     */
    public static String appendEnumDescription(StringBuilder builder, int number, String text, Enum enumValue, char ch) {
        builder.append(number);
        builder.append(text);
        builder.append(enumValue.name());
        builder.append(ch);
        return builder.toString();
    }

    public static String appendObjectText(StringBuilder builder, Object obj, String text) {
        builder.append(obj);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTextPair(StringBuilder builder, String textA, String textB) {
        builder.append(textA);
        builder.append(textB);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending, as the share and rate handlers do
     * with the package name.
     */
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Stores value under the boxed key, then returns a new list holding only item.
     */
    public static ArrayList putAndCreateList(int key, Map map, Object value, int capacity, Object item) {
        map.put(key, value);
        ArrayList list = new ArrayList(capacity);
        list.add(item);
        return list;
    }

    /**
     * The returned list is new and empty, not the one passed in.
     */
    public static ArrayList addAndCreateList(ArrayList list, Object item, int key, Map map, Object value, int capacity) {
        list.add(item);
        map.put(key, value);
        return new ArrayList(capacity);
    }

    public static void startActivityOfClass(Activity activity, Class target) {
        activity.startActivity(new Intent(activity, target));
    }

    public static void setButtonDrawable(AppCompatActivity activity, int resId, Button button) {
        button.setBackground(activity.getResources().getDrawable(resId));
    }

    /**
     * The parcel from transaction.a() goes through CS.a with the binder, and only then to
     * transaction.b with the id.
     */
    public static void transactWithBinder(BS transaction, IInterface binder, int id) {
        Parcel parcel = transaction.a();
        CS.a(parcel, binder);
        transaction.b(id, parcel);
    }

    /**
     * Writes the class name, separator, hex identity hash and text; with '@' as the separator this
     * matches Object's default toString form. Nothing is returned, so the caller reads the
     * builder.
     */
    public static void appendObjectIdentity(Class type, StringBuilder builder, char separator, Object obj, String text) {
        builder.append(type.getName());
        builder.append(separator);
        builder.append(Integer.toHexString(System.identityHashCode(obj)));
        builder.append(text);
    }

    /**
     * Duplicates collapse under Set.add, so the set grows by at most four.
     */
    public static void addAllToSet(Set set, Object first, Object second, Object third, Object fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Same as buildTextQuad, but the builder is returned for more appends.
     */
    public static StringBuilder newBuilderQuad(int capacity, String textA, String textB, String textC, String textD) {
        return new StringBuilder(capacity).append(textA).append(textB).append(textC).append(textD);
    }

    public static StringBuilder newBuilderPair(String textA, String textB) {
        return new StringBuilder().append(textA).append(textB);
    }

    /**
     * tag is the last argument: ("count=", 3, tag) logs "count=3".
     */
    public static void logVerbose(String left, Object right, String tag) {
        Log.v(tag, left + right);
    }
}
