package de.hybris.platform.cockpit.components;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbarbutton;


/**
 * A group box that a user can lock: a lockable box shows a lock button in its caption; a click locks or unlocks the
 * box and sends the event {@value #ON_LOCK} to its lock listeners (the event's data: whether the box is locked now).
 */
public class LockableGroupbox extends AdvancedGroupbox
{
	/** the event that a lock listener receives */
	public static final String ON_LOCK = "onLock";

	private static final String LOCKED_IMAGE = "/cockpit/images/icon_lock_locked.png";
	private static final String UNLOCKED_IMAGE = "/cockpit/images/icon_lock_unlocked.png";

	private final boolean lockable;
	private boolean locked;
	private Toolbarbutton lockButton;

	/**
	 * A box that can't be locked.
	 */
	public LockableGroupbox()
	{
		this(false, false);
	}

	/**
	 * @param lockable
	 *           whether the caption shows a lock button
	 * @param locked
	 *           whether the box starts locked
	 */
	public LockableGroupbox(final boolean lockable, final boolean locked)
	{
		super();
		this.lockable = lockable;
		this.locked = locked;
		setSclass("lockableGroupbox");
		if (lockable)
		{
			lockButton = new Toolbarbutton();
			lockButton.setSclass("groupboxLockButton");
			lockButton.addEventListener(Events.ON_CLICK, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					setLocked(!isLocked());
					Events.sendEvent(new Event(ON_LOCK, LockableGroupbox.this, Boolean.valueOf(isLocked())));
				}
			});
			getCaption().insertBefore(lockButton, getCaptionContainer());
			updateLockButton();
		}
	}

	/**
	 * The listener receives {@value #ON_LOCK} each time the user locks or unlocks the box.
	 */
	public void addLockListener(final EventListener listener)
	{
		addEventListener(ON_LOCK, listener);
	}

	public boolean isLockable()
	{
		return lockable;
	}

	public boolean isLocked()
	{
		return locked;
	}

	/**
	 * Shows the box locked or unlocked (the lock button's image and tooltip follow).
	 */
	public void setLocked(final boolean locked)
	{
		this.locked = locked;
		updateLockButton();
	}

	private void updateLockButton()
	{
		if (lockButton != null)
		{
			lockButton.setImage(locked ? LOCKED_IMAGE : UNLOCKED_IMAGE);
			lockButton.setTooltiptext(Labels.getLabel(locked ? "groupbox.locked" : "groupbox.unlocked"));
		}
	}
}
