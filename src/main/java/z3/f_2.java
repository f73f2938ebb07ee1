/*
 * Declares a single hook that receives a Glide Registry to configure.
 */
package z3;

import com.bumptech.glide.Registry;

@Deprecated
public interface f_2 {
    void a(Registry registry);
}
