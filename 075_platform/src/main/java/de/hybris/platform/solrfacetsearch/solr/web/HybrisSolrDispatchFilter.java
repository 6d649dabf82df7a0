/*
 * Runs Solr's dispatch filter with a platform tenant bound to the current thread, both at startup
 * and for each request. When the calling thread has no tenant, the master tenant is activated for
 * the call and unset afterwards. While the tenant is active, the cores service bean and the tenant
 * ID are read into fields before control passes to the superclass. The core container is not built
 * here: it comes from the shared SolrCoreRegistry instance.
 */
package de.hybris.platform.solrfacetsearch.solr.web;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrCoreRegistry;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.WeakHashMap;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.apache.solr.core.CoreContainer;
import org.apache.solr.core.SolrConfig;
import org.apache.solr.servlet.SolrDispatchFilter;
import org.apache.solr.servlet.SolrRequestParsers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HybrisSolrDispatchFilter extends SolrDispatchFilter
{
	final Logger log = LoggerFactory.getLogger(SolrDispatchFilter.class);
	private static final String SOLR_CORES_SERVICE = "solrCoresService";
	
	/**
	 * Volatile so that a container assigned by createCoreContainer on one thread is seen by
	 * threads serving requests.
	 */
	protected volatile CoreContainer			cores;
	protected String							pathPrefix	= null;
	protected String							abortErrorMessage = null;
	protected final Map<SolrConfig, SolrRequestParsers> parsers 	= new WeakHashMap<SolrConfig, SolrRequestParsers>();
	
	protected SolrCoresService 					solrCoresService; 
	protected String 							tenantID;

	private static final Charset UTF8 = Charset.forName("UTF-8");

	
	@Override
	public void init(FilterConfig config) throws ServletException
	{
		// Remembers whether the caller already had a tenant, so the finally block clears only a
		// tenant that this method activated and never the caller's own.
		boolean wasTenant = Registry.hasCurrentTenant();
        try
        {
        	if (!wasTenant) {
        		Registry.activateMasterTenant();
        	}
        	solrCoresService = (SolrCoresService) Registry.getApplicationContext().getBean(SOLR_CORES_SERVICE);
        	tenantID = Registry.getCurrentTenant().getTenantID();
        	// The superclass initialization runs only after the tenant is active and the service
        	// and tenant ID are set, so anything it looks up sees that tenant.
        	super.init(config);     			
        }
		catch (Exception e)
		{
			log.error("Exception occured during core initialization", e);
			// A ServletException is rethrown as is rather than wrapped a second time; any other
			// exception is wrapped to fit the declared signature.
			if (e instanceof ServletException) { throw (ServletException) e; }
			throw new ServletException(e);
		}
        finally
        {
 		   if (!wasTenant) {
 		      Registry.unsetCurrentTenant();
 		   }
        }
	}
	
	@Override
	public void destroy()
	{
		super.destroy();
		solrCoresService = null;
		tenantID = null;
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException
	{
		boolean wasTenant = Registry.hasCurrentTenant();
        try
        {
        	if (!wasTenant) {
        		Registry.activateMasterTenant();
        	}
        	// The bean and tenant ID are looked up again on every request, so they match the
        	// tenant active for that request, which may be the caller's rather than the master
        	// tenant.
        	solrCoresService = (SolrCoresService) Registry.getApplicationContext().getBean(SOLR_CORES_SERVICE);
        	tenantID = Registry.getCurrentTenant().getTenantID();
        	super.doFilter(request, response, chain);     			
        }
		catch (Exception e)
		{
			log.error("Exception occured in request filter", e);
			// Declared exception types pass through unchanged; anything else, such as a runtime
			// exception, is wrapped in a ServletException.
			if (e instanceof IOException) { throw (IOException) e; }
			if (e instanceof ServletException) { throw (ServletException) e; }
			throw new ServletException(e);
		}
        finally
        {
 		   if (!wasTenant) {
 		      Registry.unsetCurrentTenant();
 		   }
        }
		
	}

	/**
	 * Returns the container held by the SolrCoreRegistry singleton instead of creating a new one,
	 * and keeps it in the cores field.
	 */
	protected CoreContainer createCoreContainer() {
		cores = SolrCoreRegistry.getInstance().getCoreContainer();
		return cores;
	}
	
	

}
