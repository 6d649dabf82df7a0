package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendTextActionsDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendTextActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * MobileReceiveAndSendTextActions collection class
 */
@Path("/mobilereceiveandsendtextactions")
public class MobileReceiveAndSendTextActionsResource extends
		AbstractCollectionResource<Collection<MobileReceiveAndSendTextActionModel>>
{
	/**
	 * Constructor setting the resource name.
	 */
	public MobileReceiveAndSendTextActionsResource()
	{
		// The singular type name, the same one MobileReceiveAndSendTextActionResource passes; the
		// plural form appears in the path and in the DTO class.
		super("MobileReceiveAndSendTextAction");
	}

	/**
   * Get collection of all available MobileReceiveAndSendTextAction models and return their corresponding DTOs. All Attributes
   * can be returned as part of the read operation.
   * <p/>
   * <b>Resource Path</b>: <i>/base/rest/{version}/{tenant}/<b>mobilereceiveandsendtextactions</b></i>
   * <p/>
   * <b>Request Method</b>: <i>GET</i>
   * <p/>
   * <b>Request</b>:
   * 
   * <pre>
   * GET /base/rest/v1/powertools/mobilereceiveandsendtextactions?access_token=ACCESS_TOKEN HTTP/1.1
   * Accept: application/json
   * </pre>
   * 
   * <b>Response</b>:
   * 
   * <pre>
   * HTTP/1.1 200 OK
   * Set-Cookie: JSESSIONID=SESSION_ID; Path=/base; HttpOnly
   * Content-Language: en-US
   * Cache-Control: no-cache, max-age=0
   * Content-Type: application/json;charset=utf-8
   * '{&quot;mobileReceiveAndSendTextActions&quot;:[]}'
   * </pre>
   * 
   * @see #getMobileReceiveAndSendTextActionsCollection()
   */
  @GET
  public Response getAllMobileReceiveAndSendTextActions()
  {
    // Passing the DTO class wraps the whole collection in one object, so an empty collection still
    // yields an object holding an empty array, as in the example above.
    return createGetResponse().build(MobileReceiveAndSendTextActionsDTO.class);
  }

	/**
	 * Instantiates a MobileReceiveAndSendTextActionResource instance and sets its resource ID and parent resource This method
	 * is used as a delegate for where there is a sub resource of the current object and a new AbstractYResource instance to
	 * be delegated from the original resource
	 * 
	 * @param resourceKey
	 *           The resource ID of the resource
	 * @return AbstractYResource instance representing the corresponding sub resource of the current object and related
	 *         resource ID
	 */
	@Path("{mobilereceiveandsendtextaction}")
	public AbstractYResource getMobileReceiveAndSendTextActionResource(
			@PathParam("mobilereceiveandsendtextaction") final String resourceKey)
	{
		// Locator: the path segment after the collection path becomes the child's resource ID, and
		// this collection becomes its parent.
		final MobileReceiveAndSendTextActionResource res = resourceCtx.getResource(MobileReceiveAndSendTextActionResource.class);
		res.setResourceId(resourceKey);
		res.setParentResource(this);
		// The session is prepared here on the collection, before the child resource handles the
		// request; the child class shown does not call this itself.
		super.prepareJaloSession();
		return res;
	}

	/**
	 * Entity related information
	 * 
	 * @return semantic model collection
	 */
	public Collection<MobileReceiveAndSendTextActionModel> getMobileReceiveAndSendTextActionsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * sets the resource value
	 * 
	 * @param value
	 *           semantic entity with related information
	 */
	public void setMobileReceiveAndSendTextActionsCollection(final Collection<MobileReceiveAndSendTextActionModel> value)
	{
		super.setResourceValue(value);
	}
}
