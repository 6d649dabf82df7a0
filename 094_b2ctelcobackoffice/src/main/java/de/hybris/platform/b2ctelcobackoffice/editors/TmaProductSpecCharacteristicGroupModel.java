package de.hybris.platform.b2ctelcobackoffice.editors;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;

import java.util.List;

import org.zkoss.zul.SimpleGroupsModel;

/**
 * Extends the {@link SimpleGroupsModel} to preserve the information on which specification is used when rendering the listbox.
 *
 */
public class TmaProductSpecCharacteristicGroupModel<D, H, F, E> extends SimpleGroupsModel
{
	/**
	 * The specification the groups were built for; it is read back to decide whether a cached
	 * listbox can be reused.
	 */
	private TmaProductSpecificationModel productSpecification;

	/**
	 * data holds one value list per group, heads one header per group and closes one flag per
	 * group, all in the same order.
	 */
	public TmaProductSpecCharacteristicGroupModel(final List<List<D>> data, final List<H> heads, final List<F> foots, final boolean[] closes)
	{
		super(data, heads, foots, closes);
	}

	public void setProductSpecification(final TmaProductSpecificationModel productSpecification)
	{
		this.productSpecification = productSpecification;
	}


	public TmaProductSpecificationModel getProductSpecification()
	{
		return productSpecification;
	}
}
