package com.calvitro.cockpitng.actions.create;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectCreationException;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.widgets.configurableflow.ConfigurableFlowContextParameterNames;

import java.util.HashMap;
import java.util.Map;


/**
 * The action that starts the creation of an item: it finds the type to create (by default the action's parameter
 * <code>typeCode</code>) and sends the configurable flow's context of it on the socket <code>create</code>.
 */
public class CreateAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Object, Object>
{
	public static final String TYPE_CODE_PARAMETER = "typeCode";
	public static final String SOCKET_OUT_CREATE = "create";

	@Override
	public ActionResult<Object> perform(final ActionContext<Object> ctx)
	{
		final String typeCode = findTypeCode(ctx);
		try
		{
			sendConfiguredOutput(ctx, typeCode);
		}
		catch (final ObjectCreationException e)
		{
			return new ActionResult<>(ActionResult.ERROR, e);
		}
		return new ActionResult<>(ActionResult.SUCCESS, typeCode);
	}

	protected String findTypeCode(final ActionContext<Object> ctx)
	{
		return (String) ctx.getParameter(TYPE_CODE_PARAMETER);
	}

	protected void sendConfiguredOutput(final ActionContext<Object> ctx, final String typeCode) throws ObjectCreationException
	{
		final Map<String, Object> createContext = new HashMap<>();
		createContext.put(ConfigurableFlowContextParameterNames.TYPE_CODE.getName(), typeCode);
		sendOutput(SOCKET_OUT_CREATE, createContext);
	}
}
