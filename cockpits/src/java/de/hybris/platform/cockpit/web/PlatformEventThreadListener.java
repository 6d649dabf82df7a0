package de.hybris.platform.cockpit.web;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.List;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventThreadCleanup;
import org.zkoss.zk.ui.event.EventThreadInit;
import org.zkoss.zk.ui.event.EventThreadResume;
import org.zkoss.zk.ui.event.EventThreadSuspend;
import org.zkoss.zk.ui.sys.EventProcessingThread;


/**
 * Carries the platform context of a ZK request into the event thread that processes its events (ZK's event threads,
 * WEB-INF/zk.xml), so that a listener may block in <code>Messagebox.show</code> or <code>Fileupload.get</code>: the
 * tenant, the platform session and Spring's request attributes (the cockpits' session beans) go from the servlet
 * thread to the event thread when an event starts or resumes (then from the request that resumes it); the platform
 * session that the event leaves current (a login opens one, a logout closes it) goes back to the servlet thread when
 * the event ends or suspends, where {@link PlatformSessionFilter} keeps it for the next request. ZK makes an instance
 * for each pair of calls (prepare/init, cleanup/complete, beforeSuspend/afterSuspend, beforeResume/afterResume);
 * where ZK processes an event in the servlet thread itself, there is nothing to carry. ZK keeps its event threads for
 * later events: each new event starts without the models that the thread loaded before (the model service keeps them
 * per thread), so that it reads what others stored since, as a request does in the web services.
 */
public class PlatformEventThreadListener implements EventThreadInit, EventThreadCleanup, EventThreadSuspend,
		EventThreadResume
{
	private Tenant tenant;
	private JaloSession session;
	private RequestAttributes requestAttributes;
	/** whether cleanup ran in an event thread, so that complete has its platform session to give back */
	private boolean cleanedEventThread;

	@Override
	public void prepare(final Component comp, final Event event)
	{
		takeFromServletThread();
	}

	@Override
	public boolean init(final Component comp, final Event event)
	{
		if (inEventThread())
		{
			giveToEventThread();
			((ModelService) Registry.getApplicationContext().getBean("modelService")).detachAll();
		}
		return true;
	}

	@Override
	public void beforeResume(final Component comp, final Event event)
	{
		takeFromServletThread();
	}

	@Override
	public void afterResume(final Component comp, final Event event)
	{
		giveToEventThread();
	}

	@Override
	public void abortResume(final Component comp, final Event event)
	{
		clearThread();
	}

	@Override
	public void beforeSuspend(final Component comp, final Event event, final Object obj)
	{
		session = currentSession();
	}

	@Override
	public void afterSuspend(final Component comp, final Event event)
	{
		giveSessionBack();
	}

	@Override
	public void cleanup(final Component comp, final Event event, final List errors)
	{
		if (inEventThread())
		{
			session = currentSession();
			clearThread();
			cleanedEventThread = true;
		}
	}

	@Override
	public void complete(final Component comp, final Event event)
	{
		if (cleanedEventThread)
		{
			giveSessionBack();
		}
	}

	private void takeFromServletThread()
	{
		tenant = Registry.getCurrentTenantNoFallback();
		session = currentSession();
		requestAttributes = RequestContextHolder.getRequestAttributes();
	}

	private void giveToEventThread()
	{
		if (tenant == null)
		{
			Registry.unsetCurrentTenant();
		}
		else
		{
			Registry.setCurrentTenant(tenant);
		}
		giveSessionBack();
		RequestContextHolder.setRequestAttributes(requestAttributes);
	}

	/**
	 * Makes the session taken from the other thread the current one of this thread (none if it had none or closed it).
	 */
	private void giveSessionBack()
	{
		if (session == null || session.isClosed())
		{
			JaloSession.deactivate();
		}
		else
		{
			session.activate();
		}
	}

	private static boolean inEventThread()
	{
		return Thread.currentThread() instanceof EventProcessingThread;
	}

	private static JaloSession currentSession()
	{
		return JaloSession.hasCurrentSession() ? JaloSession.getCurrentSession() : null;
	}

	/**
	 * Leaves the event thread without the request's context: ZK keeps its event threads for later events.
	 */
	private static void clearThread()
	{
		JaloSession.deactivate();
		Registry.unsetCurrentTenant();
		RequestContextHolder.resetRequestAttributes();
	}
}
