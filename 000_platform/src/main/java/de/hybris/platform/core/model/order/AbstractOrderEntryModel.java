/*
 * Describes one line of an order or cart as a typed view over a persistence context. Every getter
 * and setter passes one of the string keys below to getPropertyValue or setPropertyValue, so the
 * class itself holds no attribute values. A line links to its product and unit, its parent order,
 * delivery details and consignment entries, and through masterEntry and childEntries to other
 * lines. basePrice, totalPrice, discountValues, taxValues and the calculated flag sit side by
 * side, but nothing here computes them or keeps them in step. CartEntryModel and OrderEntryModel
 * narrow the order type.
 */
package de.hybris.platform.core.model.order;

import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.storelocator.model.PointOfServiceModel;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.TaxValue;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;


/**
 * The model of the type AbstractOrderEntry.
 */
public class AbstractOrderEntryModel extends ItemModel
{
	/**
	 * Fixed serialization version: changing it makes instances serialized with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this item type. Subclasses declare their own _TYPECODE, which hides this one
	 * when it is referenced through the subclass.
	 */
	public static final String _TYPECODE = "AbstractOrderEntry";
	/**
	 * Each constant is the exact property key its accessor uses. Changing a string changes which
	 * stored attribute the accessor reads or writes. Callers can use the same constants to name
	 * attributes.
	 */
	public static final String DELIVERYMODE = "deliveryMode";
	public static final String DELIVERYADDRESS = "deliveryAddress";
	public static final String NAMEDDELIVERYDATE = "namedDeliveryDate";
	public static final String CONSIGNMENTENTRIES = "consignmentEntries";
	public static final String BUNDLENO = "bundleNo";
	public static final String BUNDLETEMPLATE = "bundleTemplate";
	public static final String CHILDENTRIES = "childEntries";
	public static final String MASTERENTRY = "masterEntry";
	public static final String XMLPRODUCT = "xmlProduct";
	public static final String BASEPRICE = "basePrice";
	public static final String CALCULATED = "calculated";
	public static final String ENTRYNUMBER = "entryNumber";
	public static final String PRODUCT = "product";
	public static final String QUANTITY = "quantity";
	public static final String TOTALPRICE = "totalPrice";
	public static final String UNIT = "unit";
	public static final String DISCOUNTVALUES = "discountValues";
	public static final String TAXVALUES = "taxValues";
	public static final String ORDER = "order";
	public static final String DELIVERYPOINTOFSERVICE = "deliveryPointOfService";
	public static final String EUROPE1PRICEFACTORY_PTG = "Europe1PriceFactory_PTG";

	public AbstractOrderEntryModel()
	{
		super();
	}

	/**
	 * Passes the context straight to ItemModel. The no-argument constructor leaves context setup
	 * entirely to ItemModel.
	 */
	public AbstractOrderEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public DeliveryModeModel getDeliveryMode()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYMODE);
	}

	public void setDeliveryMode(final DeliveryModeModel value)
	{
		getPersistenceContext().setPropertyValue(DELIVERYMODE, value);
	}

	public AddressModel getDeliveryAddress()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYADDRESS);
	}

	public void setDeliveryAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(DELIVERYADDRESS, value);
	}

	public Date getNamedDeliveryDate()
	{
		return getPersistenceContext().getPropertyValue(NAMEDDELIVERYDATE);
	}

	public void setNamedDeliveryDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(NAMEDDELIVERYDATE, value);
	}

	/**
	 * Typed as a Set, so the same consignment entry cannot appear twice and no ordering is
	 * promised by the type.
	 */
	public Set<ConsignmentEntryModel> getConsignmentEntries()
	{
		return getPersistenceContext().getPropertyValue(CONSIGNMENTENTRIES);
	}

	public void setConsignmentEntries(final Set<ConsignmentEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(CONSIGNMENTENTRIES, value);
	}

	public Integer getBundleNo()
	{
		return getPersistenceContext().getPropertyValue(BUNDLENO);
	}

	public void setBundleNo(final Integer value)
	{
		getPersistenceContext().setPropertyValue(BUNDLENO, value);
	}

	public BundleTemplateModel getBundleTemplate()
	{
		return getPersistenceContext().getPropertyValue(BUNDLETEMPLATE);
	}

	public void setBundleTemplate(final BundleTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(BUNDLETEMPLATE, value);
	}

	/**
	 * Only readable through this class: there is no setChildEntries. The opposite link,
	 * masterEntry, has both a getter and a setter.
	 */
	public Collection<AbstractOrderEntryModel> getChildEntries()
	{
		return getPersistenceContext().getPropertyValue(CHILDENTRIES);
	}

	public AbstractOrderEntryModel getMasterEntry()
	{
		return getPersistenceContext().getPropertyValue(MASTERENTRY);
	}

	public void setMasterEntry(final AbstractOrderEntryModel value)
	{
		getPersistenceContext().setPropertyValue(MASTERENTRY, value);
	}

	public String getXmlProduct()
	{
		return getPersistenceContext().getPropertyValue(XMLPRODUCT);
	}

	public void setXmlProduct(final String value)
	{
		getPersistenceContext().setPropertyValue(XMLPRODUCT, value);
	}

	/**
	 * Boxed Double. Assigning the result to a double unboxes it, which throws NullPointerException
	 * if no value is stored.
	 */
	public Double getBasePrice()
	{
		return getPersistenceContext().getPropertyValue(BASEPRICE);
	}

	public void setBasePrice(final Double value)
	{
		getPersistenceContext().setPropertyValue(BASEPRICE, value);
	}

	/**
	 * There is no primitive isCalculated variant, so callers handle a null Boolean themselves. For
	 * example, Boolean.TRUE.equals(getCalculated()) gives false for null.
	 */
	public Boolean getCalculated()
	{
		return getPersistenceContext().getPropertyValue(CALCULATED);
	}

	public void setCalculated(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CALCULATED, value);
	}

	public Integer getEntryNumber()
	{
		return getPersistenceContext().getPropertyValue(ENTRYNUMBER);
	}

	public void setEntryNumber(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ENTRYNUMBER, value);
	}

	public ProductModel getProduct()
	{
		return getPersistenceContext().getPropertyValue(PRODUCT);
	}

	public void setProduct(final ProductModel value)
	{
		getPersistenceContext().setPropertyValue(PRODUCT, value);
	}

	/**
	 * Quantity is a Long while the prices are Double. Any product such as basePrice times quantity
	 * is left to callers; nothing here checks it against totalPrice.
	 */
	public Long getQuantity()
	{
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public void setQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITY, value);
	}

	public Double getTotalPrice()
	{
		return getPersistenceContext().getPropertyValue(TOTALPRICE);
	}

	public void setTotalPrice(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTALPRICE, value);
	}

	public UnitModel getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}

	public void setUnit(final UnitModel value)
	{
		getPersistenceContext().setPropertyValue(UNIT, value);
	}

	/**
	 * Discounts are held as a List, which keeps order and allows repeats. taxValues below is a
	 * plain Collection, so its type promises no order.
	 */
	public List<DiscountValue> getDiscountValues()
	{
		return getPersistenceContext().getPropertyValue(DISCOUNTVALUES);
	}

	public void setDiscountValues(final List<DiscountValue> value)
	{
		getPersistenceContext().setPropertyValue(DISCOUNTVALUES, value);
	}

	public Collection<TaxValue> getTaxValues()
	{
		return getPersistenceContext().getPropertyValue(TAXVALUES);
	}

	public void setTaxValues(final Collection<TaxValue> value)
	{
		getPersistenceContext().setPropertyValue(TAXVALUES, value);
	}

	/**
	 * Typed as AbstractOrderModel. CartEntryModel and OrderEntryModel redeclare getOrder with a
	 * narrower return type over the same "order" key. This setter is the only one for the key and
	 * accepts any AbstractOrderModel.
	 */
	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}

	/**
	 * Unlike deliveryMode and deliveryAddress, the point of service has only a getter here.
	 */
	public PointOfServiceModel getDeliveryPointOfService()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYPOINTOFSERVICE);
	}

	/**
	 * Read-only and typed only as HybrisEnumValue, so a caller needing a specific enum type must
	 * cast. ProductModel reads the same key.
	 */
	public HybrisEnumValue getEurope1PriceFactory_PTG()
	{
		return getPersistenceContext().getPropertyValue(EUROPE1PRICEFACTORY_PTG);
	}
}
