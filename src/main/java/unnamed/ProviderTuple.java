/*
 * The constructor decides the role. With a store, factory and extras, get(type, key) returns a
 * cached model or makes one. With four providers, get() resolves all four into one list.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * A tuple of providers. From (store, factory, extras): a view model provider that gives the
 * store's model under a key, made by the factory when the store has none of that class.
 */
public final class ProviderTuple implements ValueProvider {
  final Object first;
  final Object second;
  final Object third;
  Object fourth;

  public ProviderTuple(StoreRef store, FactoryRef factory, ExtrasRef extras) {
    first = store;
    second = factory;
    third = extras;
  }

  /** Kind 8, in the component graph: a provider of its four providers' values. */
  public ProviderTuple(Object first, Object second, Object third, Object fourth, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object get() {
    // This works for the five-argument form, where all four fields hold ValueProviders.
    return ProviderNode.resolve(first, second, third, fourth);
  }

  /**
   * A model already stored under key is kept only if it is an instance of type. Otherwise,
   * including when the key is absent (null fails isInstance), the factory makes a new model from
   * the extras, and it replaces whatever was under key.
   */
  public Object get(KClass<?> type, String key) {
    StoreRef store = (StoreRef) first;
    Object model = store.models.get(key);
    if (!type.isInstance(model)) {
      model = ((FactoryRef) second).create(type, (ExtrasRef) third);
      store.models.put(key, model);
    }
    return model;
  }
}
