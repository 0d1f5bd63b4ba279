/*
 * Holds a gateway card's container, icon, id label and version label as final fields. The
 * constructor passes the component, root and field count to ViewDataBinding and then stores those
 * four views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LinkSwitchItemBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView ivGateway;

    public final AppCompatTextView tvGatewayId;

    public final AppCompatTextView tvGatewayVersion;

    /**
     * ivNext sits between cardView and ivGateway in the argument order a subclass must follow.
     */
    public LinkSwitchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppCompatImageView ivNext, AppCompatImageView ivGateway,
        AppCompatTextView tvGatewayId, AppCompatTextView tvGatewayVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivGateway = ivGateway;
        this.tvGatewayId = tvGatewayId;
        this.tvGatewayVersion = tvGatewayVersion;
    }

}
