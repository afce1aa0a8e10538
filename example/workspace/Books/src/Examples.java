import tester.*;

// Items that have a price
interface IItem {
  int price();
}

// A book with a title, a list price and a discount in percent
class Book implements IItem {
  String title;
  int listPrice;
  int discount;

  Book(String title, int listPrice, int discount) {
    this.title = title;
    this.listPrice = listPrice;
    this.discount = discount;
  }

  // The price after the discount, or the list price when there is none
  int price() {
    if (this.discount > 0) {
      // Multiplying before dividing keeps the cut exact until the end: 50 * 20 / 100 = 10, so HtDC
      // costs 40. Integer division rounds a fractional cut down.
      return this.listPrice - this.listPrice * this.discount / 100;
    } else {
      return this.listPrice;
    }
  }

  // Is this book cheaper than the given price?
  boolean cheaperThan(int amount) {
    return this.price() < amount;
  }
}

class Examples {
  Examples() {}

  IItem htdp = new Book("HtDP", 60, 0);
  IItem htdc = new Book("HtDC", 50, 20);

  boolean testPrice(Tester t) {
    return t.checkExpect(this.htdp.price(), 60)
        && t.checkExpect(this.htdc.price(), 40);
  }

  boolean testCheaperThan(Tester t) {
    // The discounted price 40 is below 45.
    return t.checkExpect(new Book("HtDC", 50, 20).cheaperThan(45), true);
  }

  boolean testSameBook(Tester t) {
    return t.checkExpect(this.htdc, new Book("HtDC", 50, 20));
  }
}
