package app.maps

import app.geocode.GeocodeHolder

/**
 * The map screens' use case: the address at a point, through the geocoding service.
 */
class MapsUseCases(val getReverseGeocodeAsync: GeocodeHolder)
