/*
 * Polls the admin console in a loop on its own thread and records which cluster node served each
 * visit, so a caller can see when traffic moves between nodes. Each pass opens the database page
 * and then the cluster page, reads the node id shown there, and stores it under the current time
 * in a sorted concurrent map. Runtime failures are collected instead of ending the loop, which
 * runs until stop clears the running flag. The driver must already be logged in.
 */
package de.hybris.platform.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class HacWalker implements Callable
{
    private final WebDriver driver;
    /**
     * Set to true in the constructor, so call loops from the start until another thread calls
     * stop.
     */
    private final AtomicBoolean running = new AtomicBoolean();

    public List<RuntimeException> getExceptions()
    {
        return exceptions;
    }

    private final List<RuntimeException> exceptions = Collections.synchronizedList(new ArrayList<RuntimeException>());

    public HacWalker(WebDriver driver)
    {
        this.driver = driver;
        running.set(true);
    }

    private final ConcurrentSkipListMap<DateTime, Integer> userClusterNode = new ConcurrentSkipListMap<>();

    public void stop()
    {
        running.set(false);
    }

    /**
     * Waits for the first sample. While the map is empty it sleeps one second per pass, for at
     * most 100 passes, so the caller waits up to about 100 seconds; once a value exists, the
     * remaining passes skip the sleep. The live map is returned, so it keeps growing while the
     * walker runs.
     */
    public ConcurrentSkipListMap<DateTime, Integer> userClusterNode() throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            if (userClusterNode.isEmpty())
            {
                Thread.sleep(1000);
            }
        }
        return userClusterNode;
    }

    @Override
    public Boolean call()
    {

        while (running.get())
        {
            try
            {
                final HacActions hac = new HacActions(driver);
                // Opening the database page first forces a fresh load of the cluster page, so each
                // pass reads a new value.
                hac.navigateToDatabaseProperties();
                hac.navigateToClusterProperties();
                final WebDriverWait webDriverWait = new WebDriverWait(driver, 10);
                final WebElement menuMonitoring = webDriverWait.until(ExpectedConditions.
                        visibilityOfElementLocated(By.cssSelector("#clusterNodeId")));
                // Text that is not a number throws NumberFormatException. The outer catch records
                // it in exceptions and the loop carries on.
                final Integer nodeId = Integer.valueOf(menuMonitoring.getText().trim());
                // Keys are timestamps, so the map stays ordered by the time each value was read.
                userClusterNode.put(new DateTime(), nodeId);
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            catch (RuntimeException e)
            {
                exceptions.add(e);
            }

        }
        return true;
    }

}
