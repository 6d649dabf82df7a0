package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.AbstractLayoutTemplateDTO;
import de.hybris.platform.print.model.AbstractLayoutTemplateModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Has no class-level path, so it is reached only through the sub-resource locator in
 * AbstractLayoutTemplatesResource, which sets its id and parent before handing it over.
 */
public class AbstractLayoutTemplateResource extends AbstractYResource<AbstractLayoutTemplateModel>
{
	public AbstractLayoutTemplateResource()
	{
		// Same type name that AbstractLayoutTemplatesResource passes to its own super constructor.
		super("AbstractLayoutTemplate");
	}

	/**
	 * Deletes instances of AbstractLayoutTemplate with the key 'pk'.
	 * 
	 * @return Returns a response with no content on success.
	 */
	@DELETE
	public Response deleteAbstractLayoutTemplate()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves instances of AbstractLayoutTemplate with the key 'pk' in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of an instance of AbstractLayoutTemplate.
	 */
	@GET
	public Response getAbstractLayoutTemplate()
	{
		return createGetResponse().build();
	}

	/**
	 * @see #getAbstractLayoutTemplate()
	 */
	public AbstractLayoutTemplateModel getAbstractLayoutTemplateModel()
	{
		// Typed view of the value held by the base class; it has no HTTP annotation, so JAX-RS
		// never routes a request to it.
		return super.getResourceValue();
	}

	/**
	 * Sub-resource for the HMC history entry with the given key, nested under this resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The path template matches one or more characters without a slash, so resourceKey is
		// never empty. Id and parent are set before the return because JAX-RS dispatches the rest
		// of the path to the returned object.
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
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Replaces (or creates if possible) an instance of AbstractLayoutTemplate with the key 'pk' using JSON or XML data.
	 * 
	 * @param abstractlayouttemplate
	 *           A representation of an instance of AbstractLayoutTemplate in JSON or XML format.
	 * @return Returns a response with no content on success.
	 */
	@PUT
	public Response putAbstractLayoutTemplate(final AbstractLayoutTemplateDTO abstractlayouttemplate)
	{
		return createPutResponse(abstractlayouttemplate).build();
	}

	@Override
	protected AbstractLayoutTemplateModel readResource(final String resourceId) throws Exception
	{
		// The path key is read as a PK string; whatever PK.parse or the model service throws
		// propagates, as declared.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * @see #putAbstractLayoutTemplate(AbstractLayoutTemplateDTO)
	 */
	public void setAbstractLayoutTemplateModel(final AbstractLayoutTemplateModel abstractlayouttemplate)
	{
		super.setResourceValue(abstractlayouttemplate);
	}
}
