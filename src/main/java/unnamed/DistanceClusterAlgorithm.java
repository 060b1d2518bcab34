package unnamed;

import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;

/** Clusters the items that lie within 100 pixels of each other at a zoom. */
public final class DistanceClusterAlgorithm extends NonHierarchicalDistanceBasedAlgorithm<MapMarker> {
}
