package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ActionDTO;
import de.hybris.platform.print.dto.ActionsDTO;
import de.hybris.platform.print.model.ActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection root. A request to /actions/{key} is forwarded to ActionResource with that key as its
 * id.
 */
@Path("/actions")
public class ActionsResource extends AbstractCollectionResource<Collection<ActionModel>>
{
	public ActionsResource()
	{
		super("Action");
	}

	/**
	 * Sub-resource for the single Action with the given key.
	 */
	@Path("{action}")
	public AbstractYResource getActionResource(@PathParam("action") final String resourceKey)
	{
		final ActionResource resource = (ActionResource) resourceCtx.getResource(ActionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Called after the child is wired up, just before JAX-RS dispatches the rest of the path
		// to it.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * @see #getAllActions()
	 */
	public Collection<ActionModel> getActionsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Retrieves all instances of Action in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of a collection of all instances of Action.
	 */
	@GET
	public Response getAllActions()
	{
		// Rendered through ActionsDTO, while the single resource calls build() with no class.
		return createGetResponse().build(ActionsDTO.class);
	}

	/**
	 * Creates a new instance of Action using JSON or XML data.
	 * 
	 * @param action
	 *           A representation of an instance of Action in JSON or XML format.
	 * @return Returns a response with no content.
	 */
	@POST
	public Response postAction(final ActionDTO action)
	{
		return createPostResponse(action).build();
	}

	/**
	 * @see #getAllActions()
	 */
	public void setActionsCollection(final Collection<ActionModel> actions)
	{
		super.setResourceValue(actions);
	}
}
