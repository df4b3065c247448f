package com.jgoodies.common.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Static helpers for Objects.
 */
public final class Objects {

  private Objects() {
    // Holds static methods only.
  }


  /**
   * Copies the given object and everything it references
   * by serializing and deserializing it.
   *
   * @return a deep copy of {@code original}, or null if it is null
   * @throws IllegalStateException if the object graph cannot be serialized
   */
  @SuppressWarnings("unchecked")
  public static <T extends Serializable> T deepCopy(T original) {
    if (original == null) {
      return null;
    }
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // Closing the stream flushes its buffered data before the bytes are read.
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
        out.writeObject(original);
      }
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
        // Unchecked cast; the result is whatever readObject returns.
        return (T) in.readObject();
      }
    } catch (IOException | ClassNotFoundException e) {
      // Also thrown if an object in the graph isn't Serializable.
      throw new IllegalStateException("Can't copy " + original, e);
    }
  }

}
