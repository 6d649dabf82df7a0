package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ActionDTO;
import de.hybris.platform.print.model.ActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * The class has no path of its own, so requests arrive only through the sub-resource locator in
 * ActionsResource.
 */
public class ActionResource extends AbstractYResource<ActionModel>
{
	public ActionResource()
	{
		// Must match the type name that ActionsResource gives its super constructor.
		super("Action");
	}

	/**
	 * Deletes instances of Action with the key 'pk'.
	 * 
	 * @return Returns a response with no content on success.
	 */
	@DELETE
	public Response deleteAction()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves instances of Action with the key 'pk' in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of an instance of Action.
	 */
	@GET
	public Response getAction()
	{
		return createGetResponse().build();
	}

	/**
	 * @see #getAction()
	 */
	public ActionModel getActionModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Sub-resource for the HMC history entry with the given key, nested under this resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The returned object handles the remaining path, so id and parent must be set before the
		// return. The template never yields an empty key or one containing a slash.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Sub-resource for the link with the given key, nested under this resource.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same wiring as the history entry locator, here for links under this action.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Replaces (or creates if possible) an instance of Action with the key 'pk' using JSON or XML data.
	 * 
	 * @param action
	 *           A representation of an instance of Action in JSON or XML format.
	 * @return Returns a response with no content on success.
	 */
	@PUT
	public Response putAction(final ActionDTO action)
	{
		return createPutResponse(action).build();
	}

	@Override
	protected ActionModel readResource(final String resourceId) throws Exception
	{
		// The id from the path is parsed as a PK; parse or lookup failures propagate from here.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * @see #putAction(ActionDTO)
	 */
	public void setActionModel(final ActionModel action)
	{
		super.setResourceValue(action);
	}
}
