/*
 * Runs a browser session against the Backoffice behind a load balancer and keeps switching between
 * the Media and Order lists, so a test can kill a server and watch the session fail over. run and
 * handleServerKill run on different threads and coordinate through waitForAlertHandler. When
 * navigation fails, run clears the node id, records the exception, sets the flag and spins.
 * handleServerKill waits for the flag, drives the browser until its session cookie names the
 * expected node, then clears the flag, after which run logs in again.
 */
package de.hybris.platform.ui.backoffice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotVisibleException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.UnhandledAlertException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackofficeWalker implements Runnable
{
	/**
	 * Created inside run and also used by handleServerKill from the other thread, so
	 * handleServerKill only works after run has built the driver.
	 */
	private WebDriver driver;

	private final AtomicBoolean running = new AtomicBoolean();

	/**
	 * if the variable is set to false new login into Backoffice will be initialized
	 */
	private final AtomicBoolean waitForAlertHandler = new AtomicBoolean();

	/**
	 * set after successful logging in
	 */
	private volatile AtomicInteger currentJVMSessionID = null;

	/**
	 * Holds the failure that stopped navigation. It is cleared when the walker resumes and is set
	 * again if run ends on an unexpected error.
	 */
	private final AtomicReference<Throwable> exception = new AtomicReference<>(null);

	public AtomicInteger getCurrentJvmSessionID()
	{
		return currentJVMSessionID;
	}

	public Throwable getException()
	{
		return exception.get();
	}

	private static final Logger logger = LoggerFactory.getLogger(BackofficeWalker.class);
	/**
	 * Each menu group has three locators: the tree node, the type node that opens the list, and a
	 * column header that confirms the list has loaded.
	 */
	final By menuMultimedia = By.xpath(".//span[@ytestid='hmc_treenode_medias']");
	final By subMenuMultimediaMedia = By.xpath(".//span[@ytestid='hmc_typenode_media']");
	final By tableHeaderMultimediaMedia = By.xpath(".//th[@ytestid='listheader_']/div[contains(text(),'Media')]");

	final By menuOrders = By.xpath(".//span[@ytestid='hmc_treenode_order']");
	final By subMenuOrdersOrders = By.xpath(".//span[@ytestid='hmc_typenode_order']");
	final By tableHeaderOrdersOrders = By.xpath(".//th[@ytestid='listheader_code']/div[contains(text(),'Order')]");

	public BackofficeWalker()
	{
		running.set(true);
		waitForAlertHandler.set(false);
	}

	public void stop()
	{
		running.set(false);
	}

	@Override
	public void run()
	{

		try
		{
			// Needs a Selenium hub on the local machine. The first passes allow 120 seconds per
			// wait for a cold start; the loop uses 30.
			driver = new RemoteWebDriver(new URL("http://localhost:4444/wd/hub"), DesiredCapabilities.chrome());

			driver.navigate().to("https://load_balancer/backoffice");

			BackofficeActions.logIntoBackofficeAsAdmin(driver);
			navigateToBackofficeSubMenu(driver, 120, menuMultimedia, subMenuMultimediaMedia, tableHeaderMultimediaMedia);
			navigateToBackofficeSubMenu(driver, 120, menuOrders, subMenuOrdersOrders, tableHeaderOrdersOrders);

			// The node id is read only after both lists have loaded, so it comes from a working
			// session.
			currentJVMSessionID = new AtomicInteger(BackofficeActions.getJvmSessionID(driver));
			while (running.get())
			{
				try
				{
					logger.info("de.hybris.platform.ui.backoffice.BackofficeWalker LOOP");
					navigateToBackofficeSubMenu(driver, 30, menuMultimedia, subMenuMultimediaMedia, tableHeaderMultimediaMedia);
					navigateToBackofficeSubMenu(driver, 30, menuOrders, subMenuOrdersOrders, tableHeaderOrdersOrders);
				}
				catch (final ElementNotVisibleException | TimeoutException | UnhandledAlertException e)
				{
					logger.info("Backoffice not available, will wait for handleServerKill and try log again. " + e.getClass());
					currentJVMSessionID = null;
					exception.set(e);
					logger.info("Stopping walker");
					// The flag hands control to handleServerKill. This thread spins until that
					// method clears the flag, then the loop carries on unless stop() was called.
					waitForAlertHandler.set(true);
					while (waitForAlertHandler.get())
					{
						//wait
					}
					logger.info("Walker resumed");
					exception.set(null);
					// After the handler returns, the serving node has changed. The login and full
					// navigation are repeated with the longer timeout before a new id is
					// published.
					BackofficeActions.logIntoBackofficeAsAdmin(driver);
					navigateToBackofficeSubMenu(driver, 120, menuMultimedia, subMenuMultimediaMedia, tableHeaderMultimediaMedia);
					navigateToBackofficeSubMenu(driver, 120, menuOrders, subMenuOrdersOrders, tableHeaderOrdersOrders);
					currentJVMSessionID = new AtomicInteger(BackofficeActions.getJvmSessionID(driver));
					logger.info("Backoffice login success.");

				}
			}

		}
		catch (final RuntimeException e)
		{
			logger.info("Unexpected WebDriver exception occur, BackofficeWalker will quit prematurely");
			exception.set(e);
			logger.info(e.getClass().getName());
			logger.info(e.getMessage());

		}
		catch (final MalformedURLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			logger.info("WebDriver quit");
			// quit is called only when a remote session was actually created.
			if (driver != null && ((RemoteWebDriver) driver).getSessionId() != null)
			{
				driver.quit();
			}
		}
	}

	/**
	 * Polls every 6 seconds for the walker to raise waitForAlertHandler, giving up after 31 polls
	 * and continuing anyway. Each following pass accepts any open alert, clicks the dashboard node
	 * through JavaScript to make a request, and reads the node id from the session cookie; a
	 * failure in any step is logged and ignored. Passes repeat every 5 seconds, plus 5 more after
	 * an accepted alert, until the id equals expectedNodeId, or throw after 101 passes. The flag
	 * is cleared only on success, which releases the walker.
	 */
	public void handleServerKill(final int expectedNodeId) throws InterruptedException
	{
		int counter = 0;
		//wait until the walker has run into the failure and waits for this handler
		while (!waitForAlertHandler.get())
		{
			logger.info("Wait for exception to occur");
			Thread.sleep(6000);
			counter++;

			if (counter > 30)
			{
				logger.info("Failed to Wait for exception to occur ");
				break;
			}

		}
		counter = 0;
		// Starts at 0, so an expectedNodeId of 0 ends the loop before any pass.
		int currentNodeId = 0;

		while (expectedNodeId != currentNodeId)
		{
			try
			{

				logger.info("handleServerKill alert present?");
				final Alert alert = driver.switchTo().alert();
				alert.accept();
				driver.switchTo().defaultContent();

				logger.info("handleServerKill alert handled.");
				Thread.sleep(5000);
			}
			catch (final RuntimeException e)
			{
				logger.info("handleServerKill " + e.getClass().getName());
				logger.info("handleServerKill " + firstLine(e.getMessage()));
			}
			try
			{
				logger.info("handleServerKill try to click backoffice");
				BackofficeActions.getJvmSessionID(driver);
				final JavascriptExecutor js = (JavascriptExecutor) driver;
				js.executeScript(
						"document.querySelectorAll('[ytestid=\"root_backoffice_dashboard_0\"]')[0].click()");
			}
			catch (final RuntimeException e)
			{
				logger.info("handleServerKill " + e.getClass().getName());
				logger.info("handleServerKill " + firstLine(e.getMessage()));
			}


			try
			{
				logger.info("handleServerKill try get session id");
				currentNodeId = BackofficeActions.getJvmSessionID(driver);
				logger.info("Current node id " + currentNodeId);
			}
			catch (final RuntimeException e)
			{
				logger.info("handleServerKill " + e.getClass().getName());
				logger.info("handleServerKill " + firstLine(e.getMessage()));
			}
			Thread.sleep(5000);
			counter++;
			if (counter > 100)
			{
				throw new RuntimeException(
						"Backoffice failed to redirect, current node ID " + currentNodeId + " expected " + expectedNodeId);
			}
			logger.info("Expected id " + expectedNodeId + " Current node id " + currentNodeId);

		}
		logger.info("handleServerKill waitForAlertHandler.set(false)");
		waitForAlertHandler.set(false);

	}

	// first line of a possibly multi-line exception message
	private static String firstLine(final String message)
	{
		if (message == null)
		{
			return null;
		}
		final int end = message.indexOf("\n");
		return end < 0 ? message : message.substring(0, end);
	}

	/**
	 * If the type node is already on the page because the tree node was expanded earlier, it is
	 * clicked directly. Otherwise the tree node is clicked first and the method waits for the type
	 * node. Either way it returns only once the header shows, or throws TimeoutException after
	 * timeout seconds.
	 */
	private void navigateToBackofficeSubMenu(final WebDriver driver, final Integer timeout, final By menu, final By subMenu,
											 final By verificationElement)

	{
		final WebDriverWait webDriverWait = new WebDriverWait(driver, timeout);

		if (driver.findElements(subMenu).size() > 0)
		{
			driver.findElement(subMenu).click();
			webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(verificationElement));

		}
		else
		{
			driver.findElement(menu).click();
			webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(subMenu));
			driver.findElement(subMenu).click();
			webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(verificationElement));
		}
	}

}
