/*
 * Adds products to the session cart either loose or into numbered bundles, deletes whole bundles
 * and checks the cart's bundle structure. The parent-entry overload of addToCart looks up the
 * bundle number of a cart entry and passes it to the main overload. The main overload resolves the
 * component with findComponent, picks the bundle number (a new one from nextBundleNo, or an
 * existing one checked through getBundleEntries), lets the commerce cart service add the entry,
 * then stamps the number and component on it. toData then shapes the result for the views.
 */
package de.hybris.platform.valterix.order.impl;

import de.hybris.platform.commercefacades.order.data.CartModificationData;
import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.configurablebundleservices.bundle.BundleTemplateService;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.order.CartService;
import de.hybris.platform.product.ProductService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.valterix.data.BundleTemplateData;
import de.hybris.platform.valterix.order.BundleCartFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Fills the session cart with bundles. The entries of a bundle share a bundle number (from 1; 0 is no bundle) and hold
 * their products in components, the child templates of one root template, each component offering the entry's
 * product.
 */
public class DefaultBundleCartFacade implements BundleCartFacade
{
	/**
	 * Marks entries outside bundles, so real bundle numbers start at 1; isCartValid and toData
	 * treat a null bundle number the same as this value.
	 */
	private static final int NO_BUNDLE = 0;

	private CartService cartService;
	private ProductService productService;
	private CommerceCartService commerceCartService;
	private BundleTemplateService bundleTemplateService;
	private ModelService modelService;

	/**
	 * Adds the product outside bundles (bundle number 0), to a new bundle (a negative number) or to the cart's bundle of
	 * the number. The template code names the component that offers the product or, if isRoot, the bundle's root
	 * template, of which the first component that offers the product takes it.
	 *
	 * @throws CommerceCartModificationException
	 *            if the cart has no such bundle, the component doesn't offer the product, the bundle is one of another
	 *            root template or the quantity is less than one
	 */
	@Override
	public List<CartModificationData> addToCart(final String productCode, final long quantity, final int bundleNo,
			final String bundleTemplateCode, final boolean isRoot) throws CommerceCartModificationException
	{
		// Checked before the cart and product are loaded, so a bad quantity fails without any
		// lookup; the parent-entry overload relies on this check too.
		if (quantity < 1)
		{
			throw new CommerceCartModificationException("the quantity must be at least 1, not " + quantity);
		}
		final CartModel cart = getCartService().getSessionCart();
		final ProductModel product = getProductService().getProductForCode(productCode);
		// Loose path: a template code here is an error rather than being ignored, and the entry is
		// added without any bundle stamp.
		if (bundleNo == NO_BUNDLE)
		{
			if (bundleTemplateCode != null)
			{
				throw new CommerceCartModificationException("a product outside bundles takes no bundle template, not "
						+ bundleTemplateCode);
			}
			return Collections.singletonList(toData(getCommerceCartService().addToCart(cart, product, quantity, null, false)));
		}
		if (bundleTemplateCode == null)
		{
			throw new CommerceCartModificationException("a product in a bundle needs the template of its component");
		}
		// The component is resolved before the bundle number is chosen because checking an
		// existing bundle needs the component's root template.
		final BundleTemplateModel component = findComponent(
				getBundleTemplateService().getBundleTemplateForCode(bundleTemplateCode), product, isRoot);
		final int targetBundleNo;
		// Any negative number opens a new bundle; for example, a cart whose entries carry bundle
		// numbers 1 and 3 gets bundle 4, whether -1 or -7 was passed.
		if (bundleNo < 0)
		{
			targetBundleNo = nextBundleNo(cart);
		}
		else
		{
			// A positive number is accepted only if at least one entry already carries it; the
			// root of the first such entry stands for the whole bundle.
			final List<AbstractOrderEntryModel> bundleEntries = getBundleEntries(cart, bundleNo);
			if (bundleEntries.isEmpty())
			{
				throw new CommerceCartModificationException("the cart has no bundle " + bundleNo);
			}
			final BundleTemplateModel root = getBundleTemplateService().getRootBundleTemplate(
					bundleEntries.get(0).getBundleTemplate());
			final BundleTemplateModel componentRoot = getBundleTemplateService().getRootBundleTemplate(component);
			// Rejects, for example, a component under root B added to bundle 2 whose entries sit
			// under root A.
			if (!root.equals(componentRoot))
			{
				throw new CommerceCartModificationException("bundle " + bundleNo + " is one of the template " + root.getId()
						+ ", the component " + component.getId() + " one of " + componentRoot.getId());
			}
			targetBundleNo = bundleNo;
		}
		// Passes true as the last argument where the loose path passes false; the entry it returns
		// is stamped with the bundle number and component and saved, so toData reports the stamped
		// values.
		final CommerceCartModification modification = getCommerceCartService().addToCart(cart, product, quantity, null, true);
		final AbstractOrderEntryModel entry = modification.getEntry();
		entry.setBundleNo(Integer.valueOf(targetBundleNo));
		entry.setBundleTemplate(component);
		getModelService().save(entry);
		return Collections.singletonList(toData(modification));
	}

	/**
	 * Adds the product to the bundle of the cart's entry of the number, which must hold the parent product.
	 */
	@Override
	public List<CartModificationData> addToCart(final String productCode, final int quantity, final String bundleTemplateCode,
			final String parentProductCode, final String parentEntryNumber) throws CommerceCartModificationException
	{
		final CartModel cart = getCartService().getSessionCart();
		final AbstractOrderEntryModel parent;
		try
		{
			// A number that doesn't parse and a number with no entry both end in the same
			// exception, with the cause kept.
			parent = getCartService().getEntryForNumber(cart, Integer.parseInt(parentEntryNumber));
		}
		catch (final NumberFormatException | UnknownIdentifierException e)
		{
			throw new CommerceCartModificationException("the cart has no entry " + parentEntryNumber, e);
		}
		// Ensures the entry number points at the product the caller expects before its bundle is
		// used.
		if (!parent.getProduct().getCode().equals(parentProductCode))
		{
			throw new CommerceCartModificationException("entry " + parentEntryNumber + " holds the product "
					+ parent.getProduct().getCode() + ", not " + parentProductCode);
		}
		final Integer bundleNo = parent.getBundleNo();
		// Entries with a null or zero bundle number are rejected; the delegation passes isRoot
		// false, so the template code must name a component, and the int quantity is checked
		// there.
		if (bundleNo == null || bundleNo.intValue() <= NO_BUNDLE)
		{
			throw new CommerceCartModificationException("entry " + parentEntryNumber + " is in no bundle");
		}
		return addToCart(productCode, quantity, bundleNo.intValue(), bundleTemplateCode, false);
	}

	@Override
	public void deleteCartBundle(final int bundleNo) throws CommerceCartModificationException
	{
		// Zero and negative numbers are refused before the cart is read, since in addToCart they
		// mean "loose" and "new bundle".
		if (bundleNo <= NO_BUNDLE)
		{
			throw new CommerceCartModificationException("bundle numbers start at 1, not " + bundleNo);
		}
		final CartModel cart = getCartService().getSessionCart();
		final List<AbstractOrderEntryModel> bundleEntries = getBundleEntries(cart, bundleNo);
		if (bundleEntries.isEmpty())
		{
			throw new CommerceCartModificationException("the cart has no bundle " + bundleNo);
		}
		// The remaining entries are copied out before the bundle's entries are removed, then set
		// back on the cart, which is marked as not calculated and saved before being recalculated.
		final List<AbstractOrderEntryModel> rest = new ArrayList<>(cart.getEntries());
		rest.removeAll(bundleEntries);
		getModelService().removeAll(bundleEntries);
		cart.setEntries(rest);
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		getCommerceCartService().calculateCart(cart);
	}

	/**
	 * @return whether each entry of a bundle has a component that offers its product, the components of each bundle
	 *         belong to one root template, and the entries outside bundles have no component
	 */
	@Override
	public boolean isCartValid()
	{
		// Maps each bundle number to the root template of the first entry seen with it; later
		// entries with that number must share that root.
		final Map<Integer, BundleTemplateModel> roots = new HashMap<>();
		for (final AbstractOrderEntryModel entry : getCartService().getSessionCart().getEntries())
		{
			final Integer bundleNo = entry.getBundleNo() == null ? Integer.valueOf(NO_BUNDLE) : entry.getBundleNo();
			final BundleTemplateModel component = entry.getBundleTemplate();
			if (bundleNo.intValue() == NO_BUNDLE && component == null)
			{
				continue;
			}
			// Fails for a negative bundle number, a loose entry that has a component, a bundle
			// entry without one, a component that is itself a root, or a component that doesn't
			// offer the entry's product.
			if (bundleNo.intValue() <= NO_BUNDLE || component == null || component.getParentTemplate() == null
					|| !component.getProducts().contains(entry.getProduct()))
			{
				return false;
			}
			final BundleTemplateModel root = getBundleTemplateService().getRootBundleTemplate(component);
			// computeIfAbsent stores the root on the first entry of a bundle and returns the
			// stored one afterwards: roots A then A pass, A then B fail.
			if (!root.equals(roots.computeIfAbsent(bundleNo, n -> root)))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * With isRoot, the template must be a root and the first child in getChildTemplates order that
	 * offers the product wins; otherwise the template itself must be a non-root that offers the
	 * product.
	 */
	protected BundleTemplateModel findComponent(final BundleTemplateModel template, final ProductModel product,
			final boolean isRoot) throws CommerceCartModificationException
	{
		if (isRoot)
		{
			if (template.getParentTemplate() != null)
			{
				throw new CommerceCartModificationException("the bundle template " + template.getId() + " is no root template");
			}
			for (final BundleTemplateModel child : template.getChildTemplates())
			{
				if (child.getProducts().contains(product))
				{
					return child;
				}
			}
			throw new CommerceCartModificationException("no component of the bundle template " + template.getId()
					+ " offers the product " + product.getCode());
		}
		if (template.getParentTemplate() == null)
		{
			throw new CommerceCartModificationException("the bundle template " + template.getId()
					+ " is a root template, not a component");
		}
		if (!template.getProducts().contains(product))
		{
			throw new CommerceCartModificationException("the component " + template.getId() + " doesn't offer the product "
					+ product.getCode());
		}
		return template;
	}

	/**
	 * Scans the entries in cart order and returns an empty list when none match; entries with a
	 * null bundle number never match.
	 */
	protected List<AbstractOrderEntryModel> getBundleEntries(final CartModel cart, final int bundleNo)
	{
		final List<AbstractOrderEntryModel> result = new ArrayList<>();
		for (final AbstractOrderEntryModel entry : cart.getEntries())
		{
			if (entry.getBundleNo() != null && entry.getBundleNo().intValue() == bundleNo)
			{
				result.add(entry);
			}
		}
		return result;
	}

	/**
	 * Returns the highest bundle number plus one, starting from 0, so an empty cart or one with
	 * only loose entries gets 1, and gaps are never reused.
	 */
	protected int nextBundleNo(final CartModel cart)
	{
		int last = NO_BUNDLE;
		for (final AbstractOrderEntryModel entry : cart.getEntries())
		{
			if (entry.getBundleNo() != null)
			{
				last = Math.max(last, entry.getBundleNo().intValue());
			}
		}
		return last + 1;
	}

	/**
	 * Reports a null bundle number as 0 and adds component data only when the entry has a
	 * template; status and quantities come straight from the modification.
	 */
	protected CartModificationData toData(final CommerceCartModification modification)
	{
		final AbstractOrderEntryModel entry = modification.getEntry();
		final OrderEntryData entryData = new OrderEntryData();
		entryData.setEntryNumber(entry.getEntryNumber());
		entryData.setBundleNo(entry.getBundleNo() == null ? NO_BUNDLE : entry.getBundleNo().intValue());
		if (entry.getBundleTemplate() != null)
		{
			final BundleTemplateData component = new BundleTemplateData();
			component.setId(entry.getBundleTemplate().getId());
			component.setVersion(entry.getBundleTemplate().getVersion());
			entryData.setComponent(component);
		}
		final CartModificationData data = new CartModificationData();
		data.setStatusCode(modification.getStatusCode());
		data.setQuantityAdded(modification.getQuantityAdded());
		data.setQuantity(modification.getQuantity());
		data.setEntry(entryData);
		return data;
	}

	/**
	 * Every method reaches the services through these getters, not the fields.
	 */
	protected CartService getCartService()
	{
		return cartService;
	}

	@Required
	public void setCartService(final CartService cartService)
	{
		this.cartService = cartService;
	}

	protected ProductService getProductService()
	{
		return productService;
	}

	@Required
	public void setProductService(final ProductService productService)
	{
		this.productService = productService;
	}

	protected CommerceCartService getCommerceCartService()
	{
		return commerceCartService;
	}

	@Required
	public void setCommerceCartService(final CommerceCartService commerceCartService)
	{
		this.commerceCartService = commerceCartService;
	}

	protected BundleTemplateService getBundleTemplateService()
	{
		return bundleTemplateService;
	}

	@Required
	public void setBundleTemplateService(final BundleTemplateService bundleTemplateService)
	{
		this.bundleTemplateService = bundleTemplateService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
