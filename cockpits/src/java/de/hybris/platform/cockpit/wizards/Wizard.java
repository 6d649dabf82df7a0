package de.hybris.platform.cockpit.wizards;

import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Label;
import org.zkoss.zul.Window;


/**
 * A wizard: a window (its frame, from the page of {@link #setComponentURI(String)}) that shows one page after the other
 * with back, next, done and cancel buttons; each page's controller (or the wizard's default one) checks the input,
 * takes it over and finishes the work.
 */
public class Wizard
{
	private static final Logger LOG = Logger.getLogger(Wizard.class);
	/** the IDs of the frame's parts, see <code>/cockpit/wizards/defaultWizardFrame.zul</code> */
	public static final String PAGE_AREA = "wizardPageArea";
	public static final String MESSAGE_AREA = "wizardMessageArea";
	public static final String BACK_BUTTON = "wizardBackButton";
	public static final String NEXT_BUTTON = "wizardNextButton";
	public static final String DONE_BUTTON = "wizardDoneButton";
	public static final String CANCEL_BUTTON = "wizardCancelButton";

	/** the key of a wizard context's listener that takes over when the user goes back from the first page */
	public static final String DO_BACK_ON_FIRST_PAGE = "doBackOnFirstPage";

	/** the frame while the wizard is open, null once it is closed */
	protected Window frameComponent;
	private Component parent;
	private String title;
	private String componentURI;
	private List<WizardPage> pages = new ArrayList<WizardPage>();
	private WizardPage currentPage;
	private final List<WizardPage> history = new ArrayList<WizardPage>();
	private WizardPageController defaultController = new DefaultPageController();
	private final List<Message> messages = new ArrayList<Message>();
	private boolean showNext = true;
	private boolean showDone = true;
	private boolean showBack = true;
	private boolean showCancel = true;
	private boolean forceShowNext;
	private boolean forceHideDone;
	private WizardContext wizardContext;

	/**
	 * Opens the wizard of the Spring bean (a prototype) on the current page with an empty context.
	 *
	 * @return the wizard shown
	 */
	public static Wizard show(final String beanId)
	{
		return show(beanId, new DefaultWizardContext());
	}

	/**
	 * Opens the wizard of the Spring bean (a prototype) on the current page with the context.
	 *
	 * @return the wizard shown
	 */
	public static Wizard show(final String beanId, final WizardContext wizardContext)
	{
		final Wizard wizard = (Wizard) SpringUtil.getBean(beanId);
		wizard.setWizardContext(wizardContext);
		wizard.show();
		return wizard;
	}

	/**
	 * Opens the frame under the parent and shows the first page.
	 */
	public void show()
	{
		if (pages.isEmpty())
		{
			throw new IllegalStateException("the wizard " + title + " has no pages");
		}
		final Map<String, Object> args = new HashMap<String, Object>();
		args.put("wizard", this);
		frameComponent = (Window) Executions.createComponents(componentURI, parent, args);
		final String shownTitle = getTitle();
		if (shownTitle != null)
		{
			frameComponent.setTitle(Labels.getLabel(shownTitle, shownTitle));
		}
		listen(BACK_BUTTON, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				doBack();
			}
		});
		listen(NEXT_BUTTON, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				doNext();
			}
		});
		listen(DONE_BUTTON, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				doDone();
			}
		});
		listen(CANCEL_BUTTON, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				doCancel();
			}
		});
		history.clear();
		currentPage = pages.get(0);
		renderCurrentPage();
	}

	private void listen(final String id, final EventListener listener)
	{
		frameComponent.getFellow(id).addEventListener(Events.ON_CLICK, listener);
	}

	/**
	 * Checks the current page and, if valid, lets its controller take the input over and shows the page it names next.
	 */
	public void doNext()
	{
		messages.clear();
		final WizardPageController controller = getCurrentController();
		if (controller.validate(this, currentPage))
		{
			controller.beforeNext(this, currentPage);
			final WizardPage next = controller.next(this, currentPage);
			if (next != null)
			{
				history.add(currentPage);
				currentPage = next;
			}
		}
		renderCurrentPage();
	}

	/**
	 * Shows the page that was shown before the current one.
	 */
	public void doBack()
	{
		messages.clear();
		if (!history.isEmpty())
		{
			currentPage = history.remove(history.size() - 1);
		}
		else if (wizardContext != null && wizardContext.getAttribute(DO_BACK_ON_FIRST_PAGE) instanceof EventListener)
		{
			// back from the first page: the listener of the context takes over (it may close this wizard)
			try
			{
				((EventListener) wizardContext.getAttribute(DO_BACK_ON_FIRST_PAGE)).onEvent(new WizardEvent("onBack",
						frameComponent, this));
			}
			catch (final Exception e)
			{
				throw new IllegalStateException("the wizard " + title + " can't go back from its first page", e);
			}
			return;
		}
		renderCurrentPage();
	}

	/**
	 * Checks the current page and, if valid, lets its controller finish the work and closes the wizard; a failure keeps
	 * it open with a message.
	 */
	public void doDone()
	{
		messages.clear();
		final WizardPageController controller = getCurrentController();
		if (controller.validate(this, currentPage))
		{
			try
			{
				controller.done(this, currentPage);
				onDone();
				close();
				return;
			}
			catch (final WizardConfirmationException e)
			{
				LOG.warn("the wizard " + title + " can't finish: " + e.getMessage(), e);
				messages.add(new Message(3, e.getCause() == null ? e.getMessage() : e.getCause().getMessage(), null));
			}
		}
		renderCurrentPage();
	}

	/**
	 * Finishes the wizard's own work after the controller finished (before the wizard closes); nothing here.
	 *
	 * @throws WizardConfirmationException
	 *            if the work can't be finished: the wizard stays open with the message
	 */
	protected void onDone() throws WizardConfirmationException
	{
		// the controller did the work
	}

	public void doCancel()
	{
		close();
	}

	/**
	 * Closes the frame.
	 */
	public void close()
	{
		if (frameComponent != null)
		{
			frameComponent.detach();
			frameComponent = null;
		}
	}

	/**
	 * Shows the current page, the messages and the buttons that fit it.
	 */
	protected void renderCurrentPage()
	{
		if (frameComponent == null)
		{
			return;
		}
		getCurrentController().initPage(this, currentPage);
		final Component pageArea = frameComponent.getFellow(PAGE_AREA);
		pageArea.getChildren().clear();
		final Component pageComponent = createPageComponent(pageArea, currentPage, getCurrentController());
		if (currentPage instanceof DefaultPage)
		{
			((DefaultPage) currentPage).setPageComponent(pageComponent);
		}
		pageArea.appendChild(pageComponent);
		final Component messageArea = frameComponent.getFellow(MESSAGE_AREA);
		messageArea.getChildren().clear();
		for (final Message message : messages)
		{
			final Label label = new Label(message.getMessageText());
			label.setSclass("wizardMessage wizardMessageLevel" + message.getLevel());
			messageArea.appendChild(label);
		}
		refreshButtons();
	}

	/**
	 * Shows back only after the first page (unless hidden), next while a page follows (or when forced), done on the last
	 * page (or when shown always) unless it is forced hidden, and cancel unless hidden.
	 */
	public void refreshButtons()
	{
		if (frameComponent == null)
		{
			return;
		}
		final boolean hasNext = getCurrentController().next(this, currentPage) != null;
		frameComponent.getFellow(BACK_BUTTON).setVisible(showBack && (!history.isEmpty()
				|| (wizardContext != null && wizardContext.getAttribute(DO_BACK_ON_FIRST_PAGE) instanceof EventListener)));
		frameComponent.getFellow(NEXT_BUTTON).setVisible(forceShowNext || (showNext && hasNext));
		frameComponent.getFellow(DONE_BUTTON).setVisible(!forceHideDone && (isShowDone() || !hasNext));
		frameComponent.getFellow(CANCEL_BUTTON).setVisible(showCancel);
	}

	/**
	 * Builds the component that shows the page in the page area; a wizard whose pages build themselves otherwise
	 * overrides it.
	 */
	protected Component createPageComponent(final Component parent, final WizardPage page,
			final WizardPageController controller)
	{
		return page.createRepresentationItself();
	}

	/**
	 * Shows the current page again, with the values entered so far.
	 */
	public void updateView()
	{
		renderCurrentPage();
	}

	/**
	 * @return the current page's controller, the wizard's default one if the page has none
	 */
	public WizardPageController getCurrentController()
	{
		final WizardPageController controller = currentPage == null ? null : currentPage.getController();
		return controller == null ? defaultController : controller;
	}

	/**
	 * @return what the wizard was opened with, null if nothing
	 */
	public WizardContext getWizardContext()
	{
		return wizardContext;
	}

	public void setWizardContext(final WizardContext wizardContext)
	{
		this.wizardContext = wizardContext;
	}

	public WizardPage getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(final WizardPage currentPage)
	{
		this.currentPage = currentPage;
	}

	/**
	 * @return the page shown before the current one, null on the first
	 */
	public WizardPage getPreviousPage()
	{
		return history.isEmpty() ? null : history.get(history.size() - 1);
	}

	/**
	 * @return the page of the ID, null if the wizard has none
	 */
	public WizardPage getPage(final String id)
	{
		for (final WizardPage page : pages)
		{
			if (id.equals(page.getId()))
			{
				return page;
			}
		}
		return null;
	}

	public List<WizardPage> getPages()
	{
		return Collections.unmodifiableList(pages);
	}

	/**
	 * Sets the pages; those that don't know their wizard yet (a {@link DefaultPage}) belong to this one.
	 */
	public void setPages(final List<WizardPage> pages)
	{
		this.pages = new ArrayList<WizardPage>(pages);
		for (final WizardPage page : this.pages)
		{
			if (page instanceof DefaultPage && page.getWizard() == null)
			{
				((DefaultPage) page).setWizard(this);
			}
		}
	}

	public void addMessage(final Message message)
	{
		messages.add(message);
	}

	public List<Message> getMessages()
	{
		return Collections.unmodifiableList(messages);
	}

	public Component getFrameComponent()
	{
		return frameComponent;
	}

	public void setParent(final Component parent)
	{
		this.parent = parent;
	}

	public String getTitle()
	{
		return title;
	}

	/**
	 * @param title
	 *           the title or the key of its label
	 */
	public void setTitle(final String title)
	{
		this.title = title;
	}

	public void setComponentURI(final String componentURI)
	{
		this.componentURI = componentURI;
	}

	public WizardPageController getDefaultController()
	{
		return defaultController;
	}

	public void setDefaultController(final WizardPageController defaultController)
	{
		this.defaultController = defaultController;
	}

	public void setShowNext(final boolean showNext)
	{
		this.showNext = showNext;
	}

	/**
	 * @return whether the done button shows on pages that have a next page too
	 */
	public boolean isShowDone()
	{
		return showDone;
	}

	public void setShowDone(final boolean showDone)
	{
		this.showDone = showDone;
	}

	/**
	 * @param showBack
	 *           false hides the back button (where the work of the pages before can't be undone)
	 */
	public void setShowBack(final boolean showBack)
	{
		this.showBack = showBack;
	}

	/**
	 * @param showCancel
	 *           false hides the cancel button (where the wizard's item is created already)
	 */
	public void setShowCancel(final boolean showCancel)
	{
		this.showCancel = showCancel;
	}

	public void setForceShowNext(final boolean forceShowNext)
	{
		this.forceShowNext = forceShowNext;
	}

	public void setForceHideDone(final boolean forceHideDone)
	{
		this.forceHideDone = forceHideDone;
	}

	/**
	 * An event of a wizard (such as going back from its first page), for the listeners of its context.
	 */
	public static class WizardEvent extends Event
	{
		private final Wizard wizard;

		public WizardEvent(final String name, final Component target, final Wizard wizard)
		{
			super(name, target);
			this.wizard = wizard;
		}

		public Wizard getWizard()
		{
			return wizard;
		}
	}
}
