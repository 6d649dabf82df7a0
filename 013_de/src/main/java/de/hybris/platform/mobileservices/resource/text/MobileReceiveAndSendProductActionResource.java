package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendProductActionDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendProductActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class MobileReceiveAndSendProductActionResource extends AbstractYResource<MobileReceiveAndSendProductActionModel>
{
	public MobileReceiveAndSendProductActionResource()
	{
		// Same type name that MobileReceiveAndSendProductActionsResource passes to its base class,
		// so single and collection access name one type.
		super("MobileReceiveAndSendProductAction");
	}

	/**
	 * Perform the delete operation on the resource represented by this class.
	 * <p/>
	 * <b>Resource Path</b>: <i>/base/rest/{version}/{tenant}/mobilereceiveandsendproductactions/ <b>{mobilereceiveandsendproductaction}</b>
	 * </i>
	 * <p/>
	 * <b>Request Method</b>: <i>DELETE</i>
	 * <p/>
	 * <b>Request</b>:
	 * 
	 * <pre>
	 * DELETE /base/rest/v1/powertools/mobilereceiveandsendproductactions/myMobileReceiveAndSendProductAction?access_token=ACCESS_TOKEN HTTP/1.1
	 * </pre>
	 * 
	 * <b>Response</b>:
	 * 
	 * <pre>
	 * HTTP/1.1 204 No Content
	 * Set-Cookie: JSESSIONID=SESSION_ID; Path=/base; HttpOnly
	 * Content-Language: en-US
	 * Cache-Control: no-cache, max-age=0
	 * Content-Type: application/json'
	 * </pre>
	 * 
	 */
	@DELETE
	public Response deleteMobileReceiveAndSendProductAction()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator: it has no HTTP method annotation, so JAX-RS hands the rest of the
	 * request to the returned history entry resource, with this action set as its parent.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource res = resourceCtx.getResource(HMCHistoryEntryResource.class);
		res.setResourceId(resourceKey);
		res.setParentResource(this);
		// Child resources of this class get passUniqueMember before they are returned, where the
		// collection locator uses prepareJaloSession instead.
		this.passUniqueMember(res);
		return res;
	}

	/**
	 * Locator for link sub-resources, built in the same steps as the history entry locator above.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource res = resourceCtx.getResource(LinkResource.class);
		res.setResourceId(resourceKey);
		res.setParentResource(this);
		this.passUniqueMember(res);
		return res;
	}

	/**
	 * Get an existing MobileReceiveAndSendProductAction model and return it as a DTO. All Attributes can be returned as
	 * part of the read operation.
	 * <p/>
	 * <b>Resource Path</b>: <i>/base/rest/{version}/{tenant}/mobilereceiveandsendproductactions/ <b>{mobilereceiveandsendproductaction}</b>
	 * </i>
	 * <p/>
	 * <b>Request Method</b>: <i>GET</i>
	 * <p/>
	 * <b>Request</b>:
	 * 
	 * <pre>
	 * GET /base/rest/v1/powertools/mobilereceiveandsendproductactions/myMobileReceiveAndSendProductAction?access_token=ACCESS_TOKEN HTTP/1.1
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
	 * Content-Type: application/json'
	 * </pre>
	 * 
	 * @see #getMobileReceiveAndSendProductActionModel()
	 */
	@GET
	public Response getMobileReceiveAndSendProductAction()
	{
		return createGetResponse().build();
	}

	/**
	 * Entity related information
	 * 
	 * @return the resourceBean
	 */
	public MobileReceiveAndSendProductActionModel getMobileReceiveAndSendProductActionModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Perform the update/modify operation on the resource represented by this class.
	 * <p/>
	 * <b>Resource Path</b>: <i>/base/rest/{version}/{tenant}/mobilereceiveandsendproductactions/<b>{mobilereceiveandsendproductaction}</b>
	 * </i>
	 * <p/>
	 * <b>Request Method</b>: <i>PUT</i>
	 * <p/>
	 * <b>Request</b>:
	 * 
	 * <pre>
	 * PUT /base/rest/v1/powertools/mobilereceiveandsendproductactions/myMobileReceiveAndSendProductAction?access_token=ACCESS_TOKEN HTTP/1.1
	 * Accept: application/json
	 * Content-Type: application/json
	 * </pre>
	 * 
	 * <b>Response</b>:
	 * 
	 * <pre>
	 * HTTP/1.1 200 OK
	 * Set-Cookie: JSESSIONID=SESSION_ID; Path=/base; HttpOnly
	 * Content-Language: en-US
	 * Cache-Control: no-cache, max-age=0
	 * Content-Type: application/json'
	 * </pre>
	 * 
	 * 
	 * @see #getMobileReceiveAndSendProductActionModel()
	 */
	@PUT
	public Response putMobileReceiveAndSendProductAction(final MobileReceiveAndSendProductActionDTO dto)
	{
		// JAX-RS binds the unannotated dto parameter to the JSON request body.
		return createPutResponse(dto).build();
	}

	/**
	 * Resolve resource by the given resourceId.
	 * 
	 * @see de.hybris.platform.webservices.AbstractYResource#readResource(java.lang.String)
	 */
	@Override
	protected MobileReceiveAndSendProductActionModel readResource(final String resourceId) throws Exception
	{
		// Only the code is set, so the path segment is taken as the action's code and no other
		// attribute is used to find it.
		final MobileReceiveAndSendProductActionModel model = new MobileReceiveAndSendProductActionModel();
		model.setCode(resourceId);
		return readResourceInternal(model);
	}

	/**
	 * sets the resource value
	 * 
	 * @param value
	 *           semantic entity with related information
	 */
	public void setMobileReceiveAndSendProductActionModel(final MobileReceiveAndSendProductActionModel value)
	{
		super.setResourceValue(value);
	}
}
