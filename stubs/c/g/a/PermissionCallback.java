// Stand-in for the runtime-permission helper's callback type; it declares nothing.
package c.g.a;

public interface PermissionCallback {
}
