/*
 * A create action that is enabled only when exactly one object is selected, whether a one-element
 * collection or a single non-null object. Both overridden hooks plug into the inherited create
 * flow. findTypeCode reads the type to create from the "createdTypeKey" action parameter and
 * throws MissingConfigurationException when it is blank. sendConfiguredOutput sends a context map
 * to the "createContext" socket. The map holds that type code and, for a collection selection, its
 * first element under "productSpecification".
 */
package de.hybris.platform.b2ctelcobackoffice.actions.create;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.actions.create.CreateAction;
import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectCreationException;
import com.calvitro.cockpitng.widgets.configurableflow.ConfigurableFlowContextParameterNames;

import de.hybris.platform.b2ctelcobackoffice.exception.MissingConfigurationException;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class CreateTmaPoAction extends CreateAction implements CockpitAction<Object, Object>
{

	private static final String CREATED_TYPE_KEY_CONFIGURATION = "createdTypeKey";
	private static final String PRODUCT_SPECIFICATION_CONTEXT_PARAM_NAME = "productSpecification";
	private static final String OUTPUT_SOCKET_NAME = "createContext";


	@Override
	public boolean canPerform(final ActionContext<Object> ctx)
	{
		// A null, empty or multi-element selection disables the action.
		return isOneElementSelected(ctx.getData());
	}

	@Override
	protected void sendConfiguredOutput(final ActionContext<Object> ctx, final String typeCode) throws ObjectCreationException
	{
		final Map<String, Object> createContext = new HashMap<>();
		createContext.put(ConfigurableFlowContextParameterNames.TYPE_CODE.getName(), typeCode);

		if(ctx.getData() instanceof Collection)
		{
			// The selection must be a LinkedHashSet of product specifications for this cast. Its
			// insertion order makes the first element the first one selected.
			final Set<TmaProductSpecificationModel> selectedObjects = Collections.unmodifiableSet((LinkedHashSet) ctx.getData());

			// An empty selection leaves only the type code in the map.
			if (CollectionUtils.isNotEmpty(selectedObjects))
			{
				final TmaProductSpecificationModel selectedItem = selectedObjects.iterator().next();
				createContext.put(PRODUCT_SPECIFICATION_CONTEXT_PARAM_NAME, selectedItem);
			}
		}
		sendOutput(OUTPUT_SOCKET_NAME, createContext);
	}


	@Override
	protected String findTypeCode(final ActionContext<Object> ctx)
	{
		// The parameter comes from the action's configuration; an empty or whitespace-only value
		// counts as missing.
		final String configuredTypeCode = (String) ctx.getParameter(CREATED_TYPE_KEY_CONFIGURATION);
		if (StringUtils.isNotBlank(configuredTypeCode))
		{
			return configuredTypeCode;
		}
		else
		{
			throw new MissingConfigurationException(
					MessageFormat.format("Missing parameter configuration {0} for action {1}",
							new Object[]
									{ CREATED_TYPE_KEY_CONFIGURATION, ctx.getCode() }));
		}
	}

	/**
	 * For example, a set of two specifications gives false, a set of one gives true, a single
	 * non-null object gives true, and null gives false.
	 */
	private boolean isOneElementSelected(final Object data)
	{
		if(data instanceof Collection)
		{
			if (CollectionUtils.size(data) == 1)
			{
				return true;
			}
			return false;
		}
		else
		{
			if (data != null)
			{
				return true;
			}
			return false;
		}
	}

}
