/*
 * Holds the views of a home screen layout in public final fields, each set once by the
 * constructor: a close icon, a title, seven RecyclerViews and seven included-layout bindings of
 * three different types. The class is abstract and binds nothing itself; a concrete subclass
 * supplies executeBindings and the rest of the ViewDataBinding contract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    /**
     * listOne to listSeven are bindings of included layouts, not plain views. Five are
     * ModelShimmerBaseBinding, but listFour and listFive have their own types, so one
     * ModelShimmerBaseBinding-typed loop cannot cover all seven.
     */
    public final ModelShimmerBaseBinding listOne;
    public final ModelShimmerBaseBinding listTwo;
    public final ModelShimmerBaseBinding listThree;
    public final LayoutGenerateFavEmptyBinding listFour;
    public final RootLayoutBinding listFive;
    public final ModelShimmerBaseBinding listSix;
    public final ModelShimmerBaseBinding listSeven;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RecyclerView recyclerFive;
    public final RecyclerView recyclerSix;
    public final RecyclerView recyclerSeven;
    public final AppCompatTextView titleText;

    public HomeContentBinding(Object _bindingComponent, View _root
        , AppCompatImageView closeIcon, ModelShimmerBaseBinding listOne, ModelShimmerBaseBinding listTwo
        , ModelShimmerBaseBinding listThree, LayoutGenerateFavEmptyBinding listFour, RootLayoutBinding listFive
        , ModelShimmerBaseBinding listSix, ModelShimmerBaseBinding listSeven, RecyclerView recyclerOne
        , RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour
        , RecyclerView recyclerFive, RecyclerView recyclerSix, RecyclerView recyclerSeven
        , AppCompatTextView titleText) {
        // The third argument is ViewDataBinding's local-field count, which reserves seven slots
        // for observed fields.
        super(_bindingComponent, _root, 7);
        this.closeIcon = closeIcon;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.recyclerSix = recyclerSix;
        this.recyclerSeven = recyclerSeven;
        this.titleText = titleText;
    }
}
