/*
 * Interceptor for two save stages on a model's code attribute: the prepare step fills a missing
 * code, then the validate step refuses one value.
 */
package de.hybris.platform.servicelayer.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;


/**
 * Gives a title without code the code "untitled" and refuses the code "invalid".
 */
public class TitleCodeInterceptor implements PrepareInterceptor<ItemModel>, ValidateInterceptor<ItemModel>
{
	@Override
	public void onPrepare(final ItemModel model, final InterceptorContext ctx)
	{
		// Only a null code is replaced; an empty string is kept as it is.
		if (ctx.getModelService().getAttributeValue(model, "code") == null)
		{
			ctx.getModelService().setAttributeValue(model, "code", "untitled");
		}
	}

	@Override
	public void onValidate(final ItemModel model, final InterceptorContext ctx) throws InterceptorException
	{
		if ("invalid".equals(ctx.getModelService().getAttributeValue(model, "code")))
		{
			// Throwing here stops the save; the model service hands this exception on as the cause
			// of its ModelSavingException.
			throw new InterceptorException("the code invalid is refused", this);
		}
	}
}
