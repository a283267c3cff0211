/*
 * Abstract type combining WorkerInjector, CategoriesJobCreator and LocationForWorkmanager with
 * Hilt's GeneratedComponent marker, with no members.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import worker.CategoriesJobCreator;
import worker.WorkerInjector;

import workmanager.LocationForWorkmanager;

public abstract class BaseWorker
        implements WorkerInjector,
        CategoriesJobCreator,
        LocationForWorkmanager,
        GeneratedComponent {
}
