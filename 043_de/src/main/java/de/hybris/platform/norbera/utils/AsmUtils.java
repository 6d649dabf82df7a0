package de.hybris.platform.norbera.utils;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.util.Config;

import org.springframework.beans.factory.annotation.Required;


/**
 * The link from the customer service cockpit into the assisted service storefront of the call's site: the site's
 * https base URL (setting {@code website.<site uid>.https}) with the deep link path, the call's customer, the
 * customer's cart of that site and the order a widget marks in its attribute {@code asm.order}.
 */
public class AsmUtils
{
	/**
	 * Setting of the deep link path appended to the site's https base URL.
	 */
	public static final String ASM_DEEPLINK_PARAM = "assistedservicestorefront.deeplink.link";

	/**
	 * Setting that shows the storefront link (false when absent).
	 */
	public static final String ASM_DEEPLINK_SHOW_PARAM = "cscokpit.assistedservice.deeplink";

	/**
	 * The widget attribute that names the order of the link.
	 */
	public static final String ASM_ORDER_ATTRIBUTE = "asm.order";

	private CallContextController callContextController;

	protected CallContextController getCallContextController()
	{
		return callContextController;
	}

	@Required
	public void setCallContextController(final CallContextController callContextController)
	{
		this.callContextController = callContextController;
	}

	/**
	 * @return whether the storefront link is shown: the setting says so and the deep link path is set
	 */
	public static boolean showAsmButton()
	{
		return Config.getBoolean(ASM_DEEPLINK_SHOW_PARAM, false) && Config.getParameter(ASM_DEEPLINK_PARAM) != null;
	}

	/**
	 * @return the storefront link of the call's site: with the call's customer (and its cart of the site, and the order
	 *         of the widget's attribute {@value #ASM_ORDER_ATTRIBUTE}), or one that just opens the assisted service
	 *         when the call has no customer; null when the call has no site
	 */
	public String getAsmDeepLink(final Widget widget)
	{
		final TypedObject site = getCallContextController().getCurrentSite();
		if (site == null)
		{
			return null;
		}
		final BaseSiteModel currentSite = (BaseSiteModel) site.getObject();
		final StringBuilder link = new StringBuilder(String.valueOf(Config.getParameter("website." + currentSite.getUid()
				+ ".https")));
		final TypedObject customer = getCallContextController().getCurrentCustomer();
		if (customer == null)
		{
			return link.append("?asm=true").toString();
		}
		final UserModel user = (UserModel) customer.getObject();
		link.append(Config.getParameter(ASM_DEEPLINK_PARAM)).append("?customerId=").append(user.getUid());
		if (user.getCarts() != null)
		{
			for (final CartModel cart : user.getCarts())
			{
				if (cart.getSite() != null && currentSite.getUid().equals(cart.getSite().getUid()))
				{
					link.append("&cartId=").append(cart.getCode());
					break;
				}
			}
		}
		final Object order = widget.getAttribute(ASM_ORDER_ATTRIBUTE);
		if (order instanceof AbstractOrderModel)
		{
			link.append("&orderId=").append(((AbstractOrderModel) order).getCode());
		}
		return link.toString();
	}
}
