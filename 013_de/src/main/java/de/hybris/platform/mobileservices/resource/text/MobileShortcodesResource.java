/*
 * Root JAX-RS resource at /mobileshortcodes. GET lists all shortcodes, POST creates one from a
 * MobileShortcodeDTO, and a locator routes /mobileshortcodes/{key} to a MobileShortcodeResource.
 * The collection lives in the base class's resource value, accessed through the typed getter and
 * setter.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileShortcodeDTO;
import de.hybris.platform.mobileservices.dto.text.MobileShortcodesDTO;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SHORTCODE collection - used for retrieving the whole collection and creating
 * shortcodes.
 * */
@Path("/mobileshortcodes")
public class MobileShortcodesResource extends AbstractCollectionResource<Collection<MobileShortcodeModel>>
{
	public MobileShortcodesResource()
	{
		super("MobileShortcode");
	}

	@GET
	public Response getAllMobileShortcodes()
	{
		// The plural MobileShortcodesDTO is the response target, while POST takes the singular
		// MobileShortcodeDTO.
		return createGetResponse().build(MobileShortcodesDTO.class);
	}

	@Path("{mobileshortcode}")
	public AbstractYResource getMobileShortcodeResource(@PathParam("mobileshortcode") final String resourceKey)
	{
		// The key is handed over raw, and the child later parses it with PK.parse.
		// prepareJaloSession runs before JAX-RS continues into the child.
		final MobileShortcodeResource resource = (MobileShortcodeResource) resourceCtx.getResource(MobileShortcodeResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<MobileShortcodeModel> getMobileShortcodesCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postMobileShortcode(final MobileShortcodeDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setMobileShortcodesCollection(final Collection<MobileShortcodeModel> value)
	{
		super.setResourceValue(value);
	}

}
