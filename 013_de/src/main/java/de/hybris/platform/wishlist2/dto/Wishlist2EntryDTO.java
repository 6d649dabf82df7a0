/*
 * Transfers one wishlist entry: its product, comment, desired and received counts, priority, date
 * added and the wishlist it belongs to. The graph transformer maps it to Wishlist2EntryModel and
 * matches it on pk. The wishlist property refers back to the Wishlist2DTO whose entries include
 * it. Each setter first adds its property name to the inherited modifiedPropsSet and then stores
 * the value. The set therefore shows which properties a caller assigned, including ones set to
 * null.
 */
package de.hybris.platform.wishlist2.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.product.ProductDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;
import de.hybris.platform.wishlist2.model.Wishlist2EntryModel;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Wishlist entry.
 */
@GraphNode(factory = GenericNodeFactory.class, target = Wishlist2EntryModel.class, uidProperties =
{ "pk" })
@XmlRootElement(name = "wishlist2entry")
public class Wishlist2EntryDTO extends ItemDTO
{
	private String _comment;
	private ProductDTO _product;
	// Both counts are boxed Integers, so an unset count stays null rather than 0.
	private Integer _desired;
	private Integer _received;
	// A back-reference to the owning wishlist. Setting it does not add this entry to that
	// wishlist's entries list.
	private Wishlist2DTO _wishlist;
	private String _priority;
	private Date _addedDate;

	/**
	 * @return the _addedDate
	 */
	public Date getAddedDate()
	{
		return _addedDate;
	}

	/**
	 * @return the _comment
	 */
	public String getComment()
	{
		return _comment;
	}

	/**
	 * @return the _desired
	 */
	public Integer getDesired()
	{
		return _desired;
	}

	/**
	 * @return the _priority
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPriority()
	{
		// Priority is kept as a string. The getter and setter name opposite converter
		// interceptors, so the graph transformer can map it to and from the model's enum value.
		return _priority;
	}

	/**
	 * @return the _product
	 */
	public ProductDTO getProduct()
	{
		return _product;
	}

	/**
	 * @return the _received
	 */
	public Integer getReceived()
	{
		return _received;
	}

	/**
	 * @return the _wishlist
	 */
	public Wishlist2DTO getWishlist()
	{
		return _wishlist;
	}

	public void setAddedDate(final Date value)
	{
		// The Date reference is stored without copying. Later changes to that Date object alter
		// this field without being recorded.
		modifiedPropsSet.add("addedDate");
		_addedDate = value;
	}

	public void setComment(final String value)
	{
		modifiedPropsSet.add("comment");
		_comment = value;
	}

	public void setDesired(final Integer value)
	{
		modifiedPropsSet.add("desired");
		_desired = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPriority(final String value)
	{
		modifiedPropsSet.add("priority");
		_priority = value;
	}

	public void setProduct(final ProductDTO value)
	{
		modifiedPropsSet.add("product");
		_product = value;
	}

	public void setReceived(final Integer value)
	{
		modifiedPropsSet.add("received");
		_received = value;
	}

	public void setWishlist(final Wishlist2DTO value)
	{
		modifiedPropsSet.add("wishlist");
		_wishlist = value;
	}

}
