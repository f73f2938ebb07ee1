/*
 * Abstract binding base that holds three nested bindings in final fields, assigned once by the
 * constructor for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionsBinding extends ViewDataBinding {

    public final ChooseRemixTypeBinding headerSection;
    public final ContentSectionBinding contentSection;
    public final PhotoboothWelcomeLayoutBinding footerSection;

    public SectionsBinding(Object _bindingComponent, View _root, ChooseRemixTypeBinding headerSection, ContentSectionBinding contentSection, PhotoboothWelcomeLayoutBinding footerSection) {
        // The 3 tells ViewDataBinding how many local fields this binding may observe.
        super(_bindingComponent, _root, 3);
        this.headerSection = headerSection;
        this.contentSection = contentSection;
        this.footerSection = footerSection;
    }

}
