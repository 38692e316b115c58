package go.day.liveresult;

/**
 * Holds one row. The title is kept in the dates field, and team1 carries the news text in
 * New_Feed.
 */
public class NewsData {

	String hours, dates, team1, team2,champ;

	public String getTitle() {
		return dates;
	}

	public void setTitle(String title) {
		this.dates = title;
	}

	public void setChamp(String dis) {
		this.champ = dis;
	}
	
	public String getTeam2() {
		return team2;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}
	
	public String geTeam1() {
		return team1;
	}

	public String getChamp() {
		return champ;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

}
