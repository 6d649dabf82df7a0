/*
 * Shows a product thumbnail image instead of text, with an ImageCellRenderer for the cell.
 * getItemValue is overridden to find the product through getFindProduct and ask the thumbnail
 * resolution strategy bean for its media. That media is returned wrapped as a typed object of the
 * current UI session.
 */
package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.model.cellrenderers.impl.ImageCellRenderer;
import de.hybris.platform.norbera.services.config.strategy.ProductThumbnailResolutionStrategy;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public class ProductThumbnailColumn extends AbstractProductCustomColumn {
	/* (non-Javadoc)
	 * @return the Media cell renderer for the product image
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration#getCellRenderer()
	 */
	@Override
	public CellRenderer getCellRenderer() {
		// A new renderer is built on each call; the parent's descriptor and value handler, by
		// contrast, are cached.
		return new ImageCellRenderer();
	}

	@Override
	public Object getItemValue(final ItemModel item, final Locale locale)
	throws ValueHandlerException {
		final ProductModel product = getFindProduct(item);
		if (product != null) {
			// The strategy bean is fetched on every call, not kept in a field.
			final ProductThumbnailResolutionStrategy thumbnailResolutionStrategy = (ProductThumbnailResolutionStrategy) SpringUtil.getBean("csProductThumbnailResolutionStrategy");
			final MediaModel thumbnail = thumbnailResolutionStrategy.getProductThumbnail(product);
			// A missing product or thumbnail gives null rather than a value.
			if (thumbnail != null) {
				return UISessionUtils.getCurrentSession().getTypeService().wrapItem(thumbnail);
			}
		}
		return null;
	}

	@Override
	protected String getProductValue(final ProductModel product, final Locale locale) {
		throw new IllegalStateException("The getProductValue should never be called");
	}
}
